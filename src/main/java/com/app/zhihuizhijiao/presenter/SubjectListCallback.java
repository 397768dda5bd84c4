/*
 * Parses the subject list with Gson and gives its data to MainPresenterImpl's view. A parse error
 * sends the raw body to onError, and a failure sends its message there. Replies are dropped once
 * the view is null.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.google.gson.Gson;

/**
 * 科目列表：交给主页弹出科目选择。
 */
class SubjectListCallback extends AuthActivityCallback {

    final MainPresenterImpl presenter;

    SubjectListCallback(MainPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        try {
            SubjectBean subjectBean = new Gson().fromJson(body, SubjectBean.class);
            presenter.view.onSubjectListLoaded(subjectBean.getData());
        } catch (Exception e) {
            // The whole body is passed here, not a parsed message.
            presenter.view.onError(body);
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onError(msg);
        }
    }
}
