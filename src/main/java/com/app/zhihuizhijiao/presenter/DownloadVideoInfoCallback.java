/*
 * Parses the video reply for the course download page as VideoBean. It hands the result to the
 * presenter's view when the view is still set and data is present; a failure is shown as a toast.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.VideoBean;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.google.gson.Gson;

/**
 * 课程视频下载页：要下载的视频
 */
class DownloadVideoInfoCallback extends AuthActivityCallback {
    final DownloadVideoPresenterImpl presenter;

    DownloadVideoInfoCallback(DownloadVideoPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        VideoBean videoBean = new Gson().fromJson(body, VideoBean.class);
        // onDestroy clears the view, so replies after the page closes are dropped.
        if (presenter.view != null && videoBean.getData() != null) {
            presenter.view.onVideoLoaded(videoBean);
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }
}
