/*
 * Starts playback when the play button of a lesson row in a chapter is clicked. It passes the
 * chapter's course id, the chapter id and the clicked lesson's id to the chapter adapter's
 * playListener.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class PlayButtonClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyVideoChapterAdapter myVideoChapterAdapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter;
    final PlayVideoAdapter playVideoAdapter;

    PlayButtonClickListener(MyVideoChapterAdapter myVideoChapterAdapter, CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter, PlayVideoAdapter playVideoAdapter) {
        this.myVideoChapterAdapter = myVideoChapterAdapter;
        this.chapter = chapter;
        this.playVideoAdapter = playVideoAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_Play) {
            // The position indexes playVideoAdapter's data, and each of the three ids must parse
            // as an integer or Integer.parseInt throws NumberFormatException.
            myVideoChapterAdapter.playListener.onPlayVideo(Integer.parseInt(chapter.getCourse_id()), Integer.parseInt(chapter.getId()), Integer.parseInt(playVideoAdapter.getData().get(position).getId()));
        }
    }
}
