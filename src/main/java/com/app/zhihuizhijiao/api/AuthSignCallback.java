/*
 * Handles the authorized sign-in reply. Success stores and saves the token, then reports login. An
 * error with code 20113 goes to onBindRequired instead.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.AuthSignBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.LoginListener;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权登录回调
 *
 */
class AuthSignCallback extends AuthActivityCallback {

    final AccountApi owner;
    final LoginListener listener;

    AuthSignCallback(AccountApi owner, Context context, LoginListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailureMessage(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            if (json.optInt("code") == 20113) {
                // data is a string that is parsed a second time. If it is absent, optString gives
                // "" and new JSONObject("") throws into the catch. Other codes and non-JSON
                // messages do nothing beyond a printed stack trace.
                JSONObject data = new JSONObject(json.optString("data"));
                int bindFlag = data.optInt("bind_flag");
                String bindType = data.optString("bind_type");
                listener.onBindRequired(bindFlag, bindType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            Gson parser = new Gson();
            AuthSignBean authSignBean = parser.fromJson(body, AuthSignBean.class);
            // The token is set and saved before onLoginSuccess, so the listener can rely on it. A
            // reply lacking data throws here, and nothing is reported.
            AppUtils.token = authSignBean.getData().getTk();
            AppUtils.saveToken(AppUtils.token);
            listener.onLoginSuccess();
        } catch (Exception e) {

        }
    }


}
