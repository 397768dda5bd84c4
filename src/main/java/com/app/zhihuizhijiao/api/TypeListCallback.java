/*
 * Parses the exam type reply and hands its data to an ExamListener.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.TypeListBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.ExamListener;
import com.google.gson.Gson;

/**
 * Delivers exam types to the listener. A body that fails to parse goes to onFailureMessage.
 */
class TypeListCallback extends AuthActivityCallback {

    final ExamRequester owner;
    final ExamListener listener;

    TypeListCallback(ExamRequester owner, Context context, ExamListener listener) {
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
            TypeListBean typeListBean = parser.fromJson(body, TypeListBean.class);
            listener.onExamTypesLoaded(typeListBean.getData());
        } catch (Exception e) {
            // Passing body onward changes nothing visible, because onFailureMessage is empty. A
            // bad reply, or an exception from onExamTypesLoaded, ends with no listener call.
            onFailureMessage(body);
        }
    }


}
