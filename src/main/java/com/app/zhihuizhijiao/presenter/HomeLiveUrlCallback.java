/*
 * Parses the live-address reply and gives its data to the home view. Finishing the refresh comes
 * first, on both success and failure.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.LiveUrlBean;
import com.google.gson.Gson;

/**
 * 直播播放地址：交给首页打开直播。
 */
class HomeLiveUrlCallback extends AuthActivityCallback {

    final HomePagePresenterImpl presenter;

    HomeLiveUrlCallback(HomePagePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRefreshFinished();
        LiveUrlBean bean = new Gson().fromJson(body, LiveUrlBean.class);
        // A reply without data still ends the refresh but opens nothing.
        if (bean.getData() != null) {
            presenter.view.onLiveUrlLoaded(bean.getData());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onRefreshFinished();
        }
    }
}
