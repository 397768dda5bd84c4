/*
 * Toggles a chapter row of CourseCardAdapter open or closed when it is clicked. The chapter's
 * expanded flag chooses whether to collapse or expand at the holder's current position, and the
 * right arrow is turned to match: 90 degrees when open, 0 when closed.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseViewHolder;

class CourseCardExpandListener implements View.OnClickListener {
    final CourseCardAdapter adapter;
    final BaseViewHolder holder;
    final CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter;

    CourseCardExpandListener(CourseCardAdapter adapter, BaseViewHolder holder, CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View view) {
        // Taken at click time so the position still matches the row after earlier expansions have
        // shifted the rows above it.
        int position = this.holder.getAdapterPosition();
        if (this.chapter.isExpanded()) {
            this.holder.getView(R.id.iv_arrow_right).setRotation(0.0f);
            this.adapter.collapse(position);
        } else {
            this.holder.getView(R.id.iv_arrow_right).setRotation(90.0f);
            this.adapter.expand(position);
        }
    }
}
