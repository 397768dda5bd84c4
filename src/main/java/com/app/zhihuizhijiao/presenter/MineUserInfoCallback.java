/*
 * Parses user info and passes the whole UserBean, not just its data, to the Mine view when a view
 * is attached and data is present. Failures are shown as a toast.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.UserBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * “我的”页用户信息
 */
class MineUserInfoCallback extends AuthActivityCallback {

    final MinePresenterImpl presenter;

    MineUserInfoCallback(MinePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        UserBean userBean = new Gson().fromJson(body, UserBean.class);
        // A reply without data is dropped.
        if (presenter.view != null && userBean.getData() != null) {
            presenter.view.showUserInfo(userBean);
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show(msg);
    }
}
