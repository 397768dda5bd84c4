/*
 * Handles taps on child views inside the catalog list's lesson rows. Only the play icon reacts:
 * the row at the tapped position is cast to the lesson type and handed to the owning fragment's
 * onChapterItemSelected.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 目录里课时的播放按钮
 */
class CatalogChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PlayCatalogFragment fragment;

    CatalogChildClickListener(PlayCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Other child views of the row are ignored. The cast below assumes the adapter holds a
        // lesson at this position, so this listener belongs on a list of lesson rows.
        if (view.getId() == R.id.iv_play) {
            fragment.onChapterItemSelected((CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) adapter.getItem(position));
        }
    }
}
