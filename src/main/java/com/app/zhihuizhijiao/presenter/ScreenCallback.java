/*
 * Decides the launch screen from the ad reply. A list with at least one entry shows the first
 * entry through LaunchPresenter's view; anything else, including a parse error, an empty list or a
 * request failure, opens the main page.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.ScreenEntity;
import com.google.gson.Gson;

/**
 * 启动广告：有就显示第一条，没有或请求失败就进入首页。
 */
class ScreenCallback extends AuthActivityCallback {

    final LaunchPresenter presenter;

    ScreenCallback(LaunchPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        // Starts as null so that a failed parse falls through to openMain below.
        ScreenEntity entity = null;
        try {
            entity = new Gson().fromJson(body, ScreenEntity.class);
        } catch (Exception e) {
            // 解析失败按没有广告处理
        }
        if (entity != null && entity.getData() != null && !entity.getData().isEmpty()) {
            presenter.view.showScreen(entity.getData().get(0));
        } else {
            presenter.view.openMain();
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.openMain();
        }
    }
}
