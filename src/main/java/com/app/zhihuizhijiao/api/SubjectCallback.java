package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.CurriculumListener;
import com.google.gson.Gson;

/**
 * Delivers the subject list for curriculum screens. Errors never reach the listener: a body
 * that cannot be read goes to onFailureMessage like a server error.
 */
class SubjectCallback extends AuthActivityCallback {

    final CurriculumRequester owner;
    final CurriculumListener listener;

    SubjectCallback(CurriculumRequester owner, Context context, CurriculumListener listener) {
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
            SubjectBean subjectBean = parser.fromJson(body, SubjectBean.class);
            listener.onSubjectsLoaded(subjectBean.getData());
        } catch (Exception e) {
            onFailureMessage(e.getMessage());
        }
    }


}
