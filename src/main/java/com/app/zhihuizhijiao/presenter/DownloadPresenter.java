/*
 * Fetches video details for an item in the offline download list. VideoRequester gets the
 * classroom, course, chapter and item ids plus a nested callback. That callback parses the body as
 * VideoBean and passes it to the DownloadCallback view while one is attached. Request failures are
 * shown as a toast.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.VideoBean;
import com.app.zhihuizhijiao.contract.DownloadCallback;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.google.gson.Gson;

/**
 * 离线下载中列表 presenter 的实现：取要下载的视频
 */
public class DownloadPresenter implements DownloadPresenterContract {
    /**
     * Cleared by onDestroy; the nested callback checks it before delivering.
     */
    DownloadCallback view;

    public DownloadPresenter(DownloadCallback view) {
        this.view = view;
    }

    @Override
    public void requestVideo(int classroomId, int courseId, int chapterId, int id, Context context) {
        VideoRequester.request(classroomId, courseId, chapterId, id, context, new DownloadVideoCallback(this, context));
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * Holds the presenter rather than the view, so the view is read when the reply arrives.
     */
    static class DownloadVideoCallback extends AuthActivityCallback {
        final DownloadPresenter presenter;

        DownloadVideoCallback(DownloadPresenter presenter, Context context) {
            super(context);
            this.presenter = presenter;
        }

        @Override
        public void onSuccessBody(String body) {
            VideoBean videoBean = new Gson().fromJson(body, VideoBean.class);
            // A reply whose data is null is not delivered.
            if (presenter.view != null && videoBean.getData() != null) {
                presenter.view.onVideoInfoLoaded(videoBean);
            }
        }

        @Override
        public void onFailureMessage(String msg) {
            ToastHelper.show(msg);
        }
    }
}
