/*
 * Handles child taps in the catalogue list: a tap on a course's title flips that course's unfold
 * flag and redraws the list.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 目录里点课程名：展开或收起这门课的章节。
 */
class CourseCatalogueChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CourseCatalogueFragment fragment;

    CourseCatalogueChildClickListener(CourseCatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child taps on any other view are ignored.
        if (view.getId() == R.id.tv_Title) {
            CourseDetailsBean.DataBean.CourseBean course = (CourseDetailsBean.DataBean.CourseBean) adapter.getData().get(position);
            course.setUnfold(!course.isUnfold());
            // The whole list is bound again so the adapter redraws the row with its chapters shown
            // or hidden according to the new flag.
            adapter.notifyDataSetChanged();
        }
    }
}
