/*
 * Flips the checked flag of a list item when its ll_item2 child view is tapped and redraws only
 * that row, so the selection is stored on the item objects themselves.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CheckDownloadItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final CheckDownloadActivity activity;

    CheckDownloadItemChildClickListener(CheckDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds ChapterBean.ListBean items; any other item type
        // throws ClassCastException here.
        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean item =
                (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.ll_item2:
                item.setChecked(!item.isChecked());
                // notifyItemChanged(position) rebinds just this row so it shows the flipped flag;
                // clicks on other child ids fall through the switch and do nothing.
                activity.adapter.notifyItemChanged(position);
                break;
        }
    }
}
