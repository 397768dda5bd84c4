/*
 * Declares the account calls (login with a login type, sending an SMS code, and authSign). Each
 * takes a LoginListener for the result and a Context.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.LoginListener;

/**
 * 账号接口
 */
public interface AccountService {

    void login(LoginListener listener, String invitecode, String account, String secret, int loginType, Context context);

    void sendSms(LoginListener listener, String invitecode, String phone, String type, Context context);

    void authSign(LoginListener listener, String name, String code, Context context);
}
