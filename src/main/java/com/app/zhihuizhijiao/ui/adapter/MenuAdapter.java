/*
 * Shows a menu entry's name and loads its icon with Glide into a custom target that receives the
 * row's holder.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.AdvertiseBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 菜单入口：名称，图标放在名称上方。
 */
public class MenuAdapter extends BaseQuickAdapter<AdvertiseBean.DataBean.ListBean, BaseViewHolder> {

    public MenuAdapter(int layoutResId, @Nullable List<AdvertiseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertiseBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Menu_Name, item.getName());
        // The 40 dp size is converted to pixels so the icon keeps the same physical size across
        // screen densities.
        Glide.with(mContext).load(item.getImg())
                .into(new MenuIconTarget(this, AppUtils.dpToPx(40.0F), AppUtils.dpToPx(40.0F), helper));
    }
}
