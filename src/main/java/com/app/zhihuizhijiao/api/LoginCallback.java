/*
 * Completes a login by saving the token from data.tk through AppUtils before telling the
 * LoginListener of success. Every failure that reaches this callback ends in onLoginFailed.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.AuthSignBean;
import com.app.zhihuizhijiao.listener.LoginListener;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.google.gson.Gson;

/**
 * 登录回调：保存 token 后通知登录成功。
 */
class LoginCallback extends AuthActivityCallback {

    final AccountApi owner;
    final LoginListener listener;

    LoginCallback(AccountApi owner, Context context, LoginListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            AuthSignBean bean = new Gson().fromJson(body, AuthSignBean.class);
            // Saving happens first, so the token is stored by the time onLoginSuccess runs. If
            // parsing, saving or onLoginSuccess itself throws, the raw body goes to onLoginFailed
            // instead.
            AppUtils.saveToken(bean.getData().getTk());
            listener.onLoginSuccess();
        } catch (Exception e) {
            listener.onLoginFailed(body);
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        listener.onLoginFailed(msg);
    }
}
