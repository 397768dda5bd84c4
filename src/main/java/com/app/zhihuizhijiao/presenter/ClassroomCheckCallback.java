/*
 * Turns the purchase-check reply into calls on the home view: the refresh is finished first, then
 * the is_buy integer under data is handed on. A failed request only finishes the refresh.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

import org.json.JSONObject;

/**
 * 课堂是否已购买：data.is_buy 交给 onLiveClick（0 未购买）。
 */
class ClassroomCheckCallback extends AuthActivityCallback {

    final HomePagePresenterImpl presenter;

    ClassroomCheckCallback(HomePagePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        // onDestroy clears the view, so a reply that arrives after the page has closed is dropped
        // here.
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRefreshFinished();
        try {
            // If is_buy is absent, optInt yields 0, which is the same value as not bought.
            presenter.view.onLiveClick(new JSONObject(body).getJSONObject("data").optInt("is_buy"));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onRefreshFinished();
        }
    }
}
