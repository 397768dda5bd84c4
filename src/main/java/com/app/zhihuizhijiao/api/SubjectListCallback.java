package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.listener.ExamListener;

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
        c.e.a.q parser = new c.e.a.q();
        try {
            SubjectBean subjectBean = parser.a(body, SubjectBean.class);
            listener.onSubjectsLoaded(subjectBean.getData());
        } catch (Exception e) {

        }
    }
}
