/*
 * Ends the home page refresh and hands today's live list to HomePagePresenterImpl's view, putting
 * an empty list in place of a missing one. A failure only ends the refresh.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日直播：交给首页（为空时首页隐藏该栏）。
 */
class TodayLiveCallback extends AuthActivityCallback {

    final HomePagePresenterImpl presenter;

    TodayLiveCallback(HomePagePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        // Called before parsing, so the indicator stops even if parsing throws.
        presenter.view.onRefreshFinished();
        List<ToDayLiveBean.DataBean.ListBean> list = new Gson().fromJson(body, ToDayLiveBean.class).getData().getList();
        presenter.view.showTodayLive(list != null ? list : new ArrayList<>());
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onRefreshFinished();
        }
    }
}
