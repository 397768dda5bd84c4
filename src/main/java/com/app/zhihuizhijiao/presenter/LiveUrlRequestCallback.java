/*
 * Parses the live-address reply and hands its data to the outline presenter's view. Failures are
 * shown as a toast.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.LiveUrlBean;
import com.app.zhihuizhijiao.utils.ToastHelper;

/**
 * 播放地址的回复交给直播目录
 */
class LiveUrlRequestCallback extends AuthActivityCallback {
    final OutLinePresenter presenter;

    LiveUrlRequestCallback(OutLinePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        LiveUrlBean bean = new Gson().fromJson(body, LiveUrlBean.class);
        // Delivery needs an attached view, a parsed bean and non-null data; otherwise the reply is
        // dropped.
        if (presenter.view != null && bean != null && bean.getData() != null) {
            presenter.view.onLiveUrlReceived(bean.getData());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }
}
