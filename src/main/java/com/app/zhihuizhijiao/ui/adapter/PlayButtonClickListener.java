package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Starts playback when the play button of a video inside a chapter is tapped.
 */
class PlayButtonClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyVideoPlay2Adapter myVideoPlay2Adapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter;
    final PlayVideoAdapter playVideoAdapter;

    PlayButtonClickListener(MyVideoPlay2Adapter myVideoPlay2Adapter, CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter, PlayVideoAdapter playVideoAdapter) {
        this.myVideoPlay2Adapter = myVideoPlay2Adapter;
        this.chapter = chapter;
        this.playVideoAdapter = playVideoAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_Play) {
            // All three ids are parsed from strings, so a non-numeric id throws
            // NumberFormatException; the position indexes the inner video list.
            myVideoPlay2Adapter.playListener.onPlayVideo(Integer.parseInt(chapter.getCourse_id()), Integer.parseInt(chapter.getId()), Integer.parseInt(playVideoAdapter.getData().get(position).getId()));
        }
    }
}
