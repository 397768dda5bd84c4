/*
 * Finds the first lesson in the chapter marked as last played whose child view at the same index
 * exists in the RecyclerView. It reports the negated top of that view to the chapter adapter's
 * playListener, e.g. -240 for a top of 240.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.bean.CourseDetailsBean;

class ScrollToLastPlayRunnable implements Runnable {
    final MyVideoChapterAdapter myVideoChapterAdapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter;
    final RecyclerView recyclerView;

    ScrollToLastPlayRunnable(MyVideoChapterAdapter myVideoChapterAdapter, CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter, RecyclerView recyclerView) {
        this.myVideoChapterAdapter = myVideoChapterAdapter;
        this.chapter = chapter;
        this.recyclerView = recyclerView;
    }

    public void run() {
        // Nothing is reported when no lesson matches.
        for (int i = 0; i < this.chapter.getList().size(); i++) {
            if (this.chapter.getList().get(i).isLastPlayVideo() && this.recyclerView.getChildAt(i) != null) {
                myVideoChapterAdapter.playListener.onScrollOffset(-this.recyclerView.getChildAt(i).getTop());
                break;
            }
        }
    }
}
