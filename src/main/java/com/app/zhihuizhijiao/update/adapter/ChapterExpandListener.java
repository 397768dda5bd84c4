/*
 * Toggles a chapter row of CheckDownloadAdapter open or closed when it is clicked. The chapter's
 * own expanded flag picks the direction, and the row's right arrow turns to 90 degrees when
 * opening and back to 0 when closing.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseViewHolder;

class ChapterExpandListener implements View.OnClickListener {
    final CheckDownloadAdapter adapter;
    final BaseViewHolder holder;
    final CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter;

    ChapterExpandListener(CheckDownloadAdapter adapter, BaseViewHolder holder, CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, not bind time, so it reflects rows inserted or
        // removed above this one since binding.
        int position = this.holder.getAdapterPosition();
        if (this.chapter.isExpanded()) {
            this.holder.getView(R.id.iv_arrow_right).setRotation(0.0f);
            // The arrow is rotated before the adapter changes the list, so the header shows the
            // new state even while children are being removed or added.
            this.adapter.collapse(position);
        } else {
            this.holder.getView(R.id.iv_arrow_right).setRotation(90.0f);
            this.adapter.expand(position);
        }
    }
}
