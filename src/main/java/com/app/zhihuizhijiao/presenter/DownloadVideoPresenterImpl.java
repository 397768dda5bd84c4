/*
 * Fetches a video's details through VideoRequester with DownloadVideoInfoCallback, which reports
 * back to the view held here. It opens the offline player for the first chapter entry whose vid
 * matches.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.contract.DownloadVideoView;
import com.app.zhihuizhijiao.ui.activity.OffLinePlayVideoActivity;

import java.util.List;

/**
 * 课程视频下载页 presenter 的实现：取要下载的视频，播放列表里的视频
 */
public class DownloadVideoPresenterImpl implements DownloadVideoPresenter {
    DownloadVideoView view;

    public DownloadVideoPresenterImpl(DownloadVideoView view) {
        this.view = view;
    }

    @Override
    public void getVideoInfo(int classroomId, int courseId, int chapterId, int id, Context context) {
        VideoRequester.request(classroomId, courseId, chapterId, id, context, new DownloadVideoInfoCallback(this, context));
    }

    @Override
    public void playVideo(String vid, List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> list, Context context) {
        // Scans the list in order, opens only the first match and stops there; a null vid or no
        // match opens nothing. Example: vid "b" over entries a, b, b starts the player with the
        // second entry.
        for (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean : list) {
            if (vid != null && vid.equals(bean.getVid())) {
                OffLinePlayVideoActivity.start(context, bean);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
