/*
 * Parses the user reply and passes its data to MainPresenterImpl's view, or passes the raw body to
 * onError when parsing throws. On failure it checks the global AppUtils.tokenExpired flag: when
 * the flag is set the view gets onLoginFailed, otherwise onError with the message.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.UserBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.google.gson.Gson;

/**
 * 用户信息：交给主页刷新科目；没有登录（401）时通知 onLoginFailed。
 */
class UserInfoCallback extends AuthActivityCallback {

    final MainPresenterImpl presenter;

    UserInfoCallback(MainPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        try {
            UserBean userBean = new Gson().fromJson(body, UserBean.class);
            presenter.view.onUserLoaded(userBean.getData());
        } catch (Exception e) {
            presenter.view.onError(body);
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view == null) {
            return;
        }
        // This flag, not the message text, decides the login path.
        if (AppUtils.tokenExpired) {
            presenter.view.onLoginFailed();
        } else {
            presenter.view.onError(msg);
        }
    }
}
