/*
 * Tells the LoginListener that an SMS code was sent, or passes the failure text to onLoginFailed.
 */
package com.app.zhihuizhijiao.api;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.LoginListener;

/**
 * 发送短信验证码回调
 */
class SmsCodeCallback extends AuthActivityCallback {

    final AccountApi owner;
    final LoginListener listener;

    SmsCodeCallback(AccountApi owner, LoginListener listener) {
        // A null context makes the finishing-screen check false, so replies are delivered even
        // after the requesting screen has closed.
        super(null);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccessBody(String body) {
        listener.onSmsCodeSent();
    }

    @Override
    public void onFailureMessage(String msg) {
        listener.onLoginFailed(msg);
    }
}
