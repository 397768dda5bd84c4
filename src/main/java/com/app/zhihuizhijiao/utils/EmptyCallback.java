/*
 * Both result hooks are empty, so any success body or failure message is dropped; the context only
 * goes to the superclass.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

/**
 * 学习记录上报的回复，结果不处理
 */
class EmptyCallback extends AuthActivityCallback {

    EmptyCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccessBody(String body) {
    }

    @Override
    public void onFailureMessage(String msg) {
    }
}
