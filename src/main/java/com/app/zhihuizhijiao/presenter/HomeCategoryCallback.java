/*
 * Parses the category reply with Gson and passes its list to the home view after finishing the
 * refresh. A failed request only finishes the refresh.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.google.gson.Gson;

/**
 * 首页分类课程（category_id）：交给 onCurriculumLoaded。
 */
class HomeCategoryCallback extends AuthActivityCallback {

    final HomePagePresenterImpl presenter;

    HomeCategoryCallback(HomePagePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        // Nothing is touched once onDestroy has cleared the view.
        if (presenter.view == null) {
            return;
        }
        // The refresh ends before parsing starts, so it ends even when the list cannot be
        // delivered.
        presenter.view.onRefreshFinished();
        CurriculumBean bean = new Gson().fromJson(body, CurriculumBean.class);
        presenter.view.onCurriculumLoaded(bean.getData().getList());
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onRefreshFinished();
        }
    }
}
