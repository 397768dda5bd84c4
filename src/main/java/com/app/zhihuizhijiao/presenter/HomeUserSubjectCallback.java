/*
 * Parses the user-info reply and passes the user's subject to the home view after finishing the
 * refresh. A failed request only finishes the refresh.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.UserBean;
import com.google.gson.Gson;

/**
 * 用户信息里的科目：交给首页按科目加载（没有科目时首页打开科目选择）。
 */
class HomeUserSubjectCallback extends AuthActivityCallback {

    final HomePagePresenterImpl presenter;

    HomeUserSubjectCallback(HomePagePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRefreshFinished();
        UserBean bean = new Gson().fromJson(body, UserBean.class);
        // The subject is passed on as parsed, present or not. What to do without one is left to
        // onSubjectChanged.
        presenter.view.onSubjectChanged(bean.getData().getSubject());
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onRefreshFinished();
        }
    }
}
