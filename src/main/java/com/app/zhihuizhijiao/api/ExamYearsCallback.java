/*
 * Parses the exam years reply and hands its data to an ExamListener; server errors are ignored.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.YearBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.ExamListener;
import com.google.gson.Gson;

class ExamYearsCallback extends AuthActivityCallback {

    final ExamRequester owner;
    final ExamListener listener;

    ExamYearsCallback(ExamRequester owner, Context context, ExamListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailureMessage(String msg) {

    }

    @Override
    public void onSuccessBody(String body) {
        Gson parser = new Gson();
        try {
            // A parse error, a null bean from an empty body, or an exception from the listener is
            // swallowed, so the listener then hears nothing.
            YearBean yearBean = parser.fromJson(body, YearBean.class);
            listener.onYearsLoaded(yearBean.getData());
        } catch (Exception e) {

        }
    }


}
