/*
 * Contract for the course video download page: fetch one video's details by ids, open a
 * chapter-list video by its vid, and release the view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.bean.CourseDetailsBean;

import java.util.List;

/**
 * 课程视频下载页 presenter
 */
public interface DownloadVideoPresenter {
    void getVideoInfo(int classroomId, int courseId, int chapterId, int id, Context context);

    void playVideo(String vid, List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> list, Context context);

    void onDestroy();
}
