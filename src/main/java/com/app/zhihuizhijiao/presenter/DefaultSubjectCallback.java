/*
 * Reads the user record returned after the default subject changes and passes its subject to the
 * main view. If the body does not parse, the raw body goes to onError; a failed request sends its
 * message there.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.UserBean;
import com.google.gson.Gson;

/**
 * 默认科目已在服务器上切换：回复是用户信息，把其中的科目交给主页。
 */
class DefaultSubjectCallback extends AuthActivityCallback {

    final MainPresenterImpl presenter;

    DefaultSubjectCallback(MainPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        try {
            UserBean userBean = new Gson().fromJson(body, UserBean.class);
            // A null getData() also falls into the catch below, so the body is reported as an
            // error.
            presenter.view.onSubjectSwitched(userBean.getData().getSubject());
        } catch (Exception e) {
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
