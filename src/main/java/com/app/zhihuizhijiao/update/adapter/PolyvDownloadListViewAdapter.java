/*
 * Binds each downloaded course to a row with its name, the number of lessons downloaded and the
 * total size formatted by FileUtils. In edit mode the row shows a selection checkbox; in normal
 * mode it shows a delete icon. Clicks on the checkbox, the delete icon and the row body all go to
 * the adapter's child-click handling.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PolyvDownloadListViewAdapter extends BaseQuickAdapter<CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean, BaseViewHolder> {

    public PolyvDownloadListViewAdapter(@Nullable List<CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean> data) {
        super(R.layout.polyv_down_success_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course) {
        helper.setText(R.id.tv_down_success_title,course.getName());
        helper.setText(R.id.tv_polyv_down_size,"已下载"+course.getVideoNum()+"节  共"+FileUtils.formatSize(course.getTotalSize()));
        ((CheckBox)helper.getView(R.id.polyv_down_cb)).setChecked(course.isChecked());
        // The checkbox and the delete icon are never visible together; both follow the course's
        // edit flag on each bind.
        helper.getView(R.id.polyv_down_cb).setVisibility(course.isEdit() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_delete_polyv_video).setVisibility(!course.isEdit() ? View.VISIBLE : View.GONE);
        // The checked state is reapplied from the course on every bind, so the owner must update
        // the course's checked flag when handling this click for the change to survive recycling.
        helper.addOnClickListener(R.id.polyv_down_cb);
        helper.addOnClickListener(R.id.iv_delete_polyv_video);
        helper.addOnClickListener(R.id.ll_down_suc);
    }
}
