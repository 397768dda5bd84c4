/*
 * Handles the reply to the live notice request. Gson parses the body into LiveAnncBean, and the
 * notice content goes to showNotice; null is passed when the bean or its data is missing. A
 * failure message is shown as a toast.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.LiveAnncBean;
import com.app.zhihuizhijiao.utils.ToastHelper;

/**
 * 直播公告的回复
 */
class LiveAnncCallback extends AuthActivityCallback {
    final LiveAnncFragment fragment;

    LiveAnncCallback(LiveAnncFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessBody(String body) {
        LiveAnncBean bean = new Gson().fromJson(body, LiveAnncBean.class);
        // tvAnnc is set only in onCreateView. A null here means the view was never created, and
        // the reply is dropped.
        if (fragment.tvAnnc != null) {
            fragment.showNotice(bean == null || bean.getData() == null ? null : bean.getData().getContent());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }
}
