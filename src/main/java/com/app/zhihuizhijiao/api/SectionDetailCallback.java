package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.listener.ExamListener;
import com.google.gson.Gson;

/**
 * Delivers the papers of one section. The reply's data is the list a section row keeps in its
 * own data field, so it is read as such a row. Failures never reach the listener.
 */
class SectionDetailCallback extends AuthActivityCallback {

    final ExamRequester owner;
    final ExamListener listener;

    SectionDetailCallback(ExamRequester owner, Context context, ExamListener listener) {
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
            // The whole body is read as one list row, because the reply's top-level data has the
            // same shape as that row's data field.
            SectionBean.DataBean.ListBean section = parser.fromJson(body, SectionBean.DataBean.ListBean.class);
            listener.onSectionLoaded(section.getData());
        } catch (Exception e) {

        }
    }
}
