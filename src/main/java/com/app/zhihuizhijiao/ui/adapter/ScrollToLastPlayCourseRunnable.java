/*
 * Finds the first chapter marked as last played whose child view at the same index exists, and
 * stores a scroll offset for it in the play adapter.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.utils.AppUtils;

class ScrollToLastPlayCourseRunnable implements Runnable {
    final MyVideoPlayAdapter myVideoPlayAdapter;
    final CourseDetailsBean.DataBean.CourseBean course;
    final RecyclerView recyclerView;

    ScrollToLastPlayCourseRunnable(MyVideoPlayAdapter myVideoPlayAdapter, CourseDetailsBean.DataBean.CourseBean course, RecyclerView recyclerView) {
        this.myVideoPlayAdapter = myVideoPlayAdapter;
        this.course = course;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.course.getChapter().size(); i++) {
            if (this.course.getChapter().get(i).isLastPlayVideo() && this.recyclerView.getChildAt(i) != null) {
                // The offset is the negated top minus 116 and minus 25 dp, e.g. a top of 300 with
                // 25 dp equal to 75 px gives -491; with no match, scrollOffset is left unchanged.
                myVideoPlayAdapter.scrollOffset = -this.recyclerView.getChildAt(i).getTop() - 116 - AppUtils.dpToPx(25.0F);
                break;
            }
        }
    }
}
