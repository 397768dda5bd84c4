/*
 * Hands a successful reply body to the consumer supplied by the page and only logs failure
 * messages, so each page decides how to parse and show its data.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.AppLog;

import java.util.function.Consumer;

/**
 * 我的题库、错题、收藏、学习计划这些页面的回复：成功的回复交给页面自己解析。
 */
public class MyQuestionCallback extends AuthActivityCallback {
    final Consumer<String> onBody;

    public MyQuestionCallback(Context context, Consumer<String> onBody) {
        super(context);
        this.onBody = onBody;
    }

    @Override
    public void onSuccessBody(String body) {
        // Any exception from the page's parsing or display, such as a null pointer on a reply
        // without data, is caught and its message logged.
        try {
            onBody.accept(body);
        } catch (Exception e) {
            AppLog.print(e.getMessage());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        AppLog.print(msg);
    }
}
