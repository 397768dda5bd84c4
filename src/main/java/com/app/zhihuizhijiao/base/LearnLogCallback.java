/*
 * Callback for the learning-log upload, whose handlers ignore both outcomes. Extending
 * AuthActivityCallback still marks the token expired on code 401.
 */
package com.app.zhihuizhijiao.base;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

/**
 * 学习记录上报：回复里没有要显示的内容。
 */
class LearnLogCallback extends AuthActivityCallback {

    final MainActivity activity;

    LearnLogCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
    }

    @Override
    public void onFailureMessage(String msg) {
    }
}
