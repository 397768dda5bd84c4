/*
 * Binds each trial lesson to its name and cover image in the home page's public class list.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.TrialVideoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页公开课（试听课）：封面和课程名。
 */
public class HomePagePublicClassAdapter extends BaseQuickAdapter<TrialVideoBean.DataBean.ListBean, BaseViewHolder> {

    public HomePagePublicClassAdapter(int layoutResId, @Nullable List<TrialVideoBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrialVideoBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // The placeholder fills the image view while Glide loads, so a recycled row does not
        // briefly show another lesson's cover.
        Glide.with(mContext).load(item.getImg()).placeholder(R.mipmap.new_default_icon).into((ImageView) helper.getView(R.id.img_Icon));
    }
}
