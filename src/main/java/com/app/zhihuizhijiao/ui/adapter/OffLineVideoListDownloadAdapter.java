/*
 * Binds lesson items into rows for an offline video list, showing each lesson's name and video
 * size. The row's select icon mirrors the bean's select flag. Taps on the status icon are
 * registered as child clicks for the screen to handle.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OffLineVideoListDownloadAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, BaseViewHolder> {

    public OffLineVideoListDownloadAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean) {
        // A null item leaves the recycled row with whatever the previous item drew.
        if (null == bean) {
            return;
        }
        holder.addOnClickListener(R.id.img_Download_Status_Icon);
        holder.setText(R.id.tv_Title, bean.getName());
        // The secondary name line is always cleared, so no text from a recycled row remains.
        holder.setText(R.id.tv_Name, "");
        holder.setText(R.id.tv_Size, bean.getVideoSize());
        // Visibility is set in both branches because rows are recycled and must not keep an
        // earlier item's icon.
        if (bean.isSelect()) {
            holder.setVisible(R.id.img_Select_Icon, true);
        } else {
            holder.setVisible(R.id.img_Select_Icon, false);
        }
    }

}
