/*
 * Parses the live detail reply with Gson and passes its data to LiveActivity.showLiveDetail;
 * failures show the raw message as a toast.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.utils.ToastHelper;

/**
 * 直播详情：封面、播放类型和直播大纲
 */
class LiveActivityDetailCallback extends AuthActivityCallback {
    final LiveActivity activity;

    LiveActivityDetailCallback(LiveActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        LiveDetailBean bean = new Gson().fromJson(body, LiveDetailBean.class);
        // Gson returns null for an empty body, and data can be absent; either case leaves the page
        // unchanged.
        if (bean != null && bean.getData() != null) {
            activity.showLiveDetail(bean.getData());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }
}
