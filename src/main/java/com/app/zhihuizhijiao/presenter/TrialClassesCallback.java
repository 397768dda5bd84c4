/*
 * Ends the home page refresh, then shows the trial class list when it has items and otherwise
 * hides it, through HomePagePresenterImpl's view. A failure only ends the refresh and leaves the
 * section as it was.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.TrialVideoBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * 公开课（试听课）：为空时隐藏该栏。
 */
class TrialClassesCallback extends AuthActivityCallback {

    final HomePagePresenterImpl presenter;

    TrialClassesCallback(HomePagePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        // Runs before parsing, so the refresh stops even if the body cannot be parsed.
        presenter.view.onRefreshFinished();
        List<TrialVideoBean.DataBean.ListBean> list = new Gson().fromJson(body, TrialVideoBean.class).getData().getList();
        // A null list and a list of size 0 both take the hide branch.
        if (list != null && list.size() > 0) {
            presenter.view.showTrialClasses(list);
        } else {
            presenter.view.hideClassList();
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onRefreshFinished();
        }
    }
}
