/*
 * Parses a live-detail response body with Gson, stores its data on the LivePlayActivity through
 * setLiveDetail, and passes the live entries to the list fragment's showLiveList when that
 * fragment already has a live-list adapter. A body that parses to null or has no data changes
 * nothing, and failure messages are shown as a toast.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.utils.ToastHelper;

/**
 * 课堂直播信息：保存直播详情，直播目录显示它的直播课
 */
class ClassroomLiveCallback extends AuthActivityCallback {
    final LivePlayActivity activity;

    ClassroomLiveCallback(LivePlayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        LiveDetailBean bean = new Gson().fromJson(body, LiveDetailBean.class);
        if (bean == null || bean.getData() == null) {
            return;
        }
        activity.setLiveDetail(bean.getData());
        // Without the adapter the live list is not shown, but setLiveDetail has already stored the
        // data.
        if (activity.listFragment.liveListAdapter != null && bean.getData().getLive() != null) {
            activity.listFragment.showLiveList(bean.getData().getLive());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }
}
