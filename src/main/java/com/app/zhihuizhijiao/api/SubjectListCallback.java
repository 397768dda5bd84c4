/*
 * Parses the subject list for exam screens into SubjectBean and passes its data to the
 * ExamListener through onSubjectsLoaded.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.listener.ExamListener;
import com.google.gson.Gson;

/**
 * Delivers the subject list for exam screens. Errors never reach the listener.
 */
class SubjectListCallback extends AuthActivityCallback {

    final ExamRequester owner;
    final ExamListener listener;

    SubjectListCallback(ExamRequester owner, Context context, ExamListener listener) {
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
            // Malformed JSON or Gson's null for an empty body throws into the empty catch. Failure
            // replies are swallowed by the empty onFailureMessage.
            SubjectBean subjectBean = parser.fromJson(body, SubjectBean.class);
            listener.onSubjectsLoaded(subjectBean.getData());
        } catch (Exception e) {

        }
    }
}
