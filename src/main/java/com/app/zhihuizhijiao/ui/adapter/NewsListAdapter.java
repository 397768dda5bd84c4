/*
 * Binds a news item's title and image; the caller picks the row layout, which must contain
 * tv_Title and img_Icon.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.NewsListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 资讯条目：标题和配图；资讯列表和精选轮播各用自己的条目布局。
 */
public class NewsListAdapter extends BaseQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder> {

    public NewsListAdapter(int layoutResId, @Nullable List<NewsListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getTitle());
        // No placeholder is set, so the image view stays empty until Glide delivers the picture.
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.img_Icon));
    }
}
