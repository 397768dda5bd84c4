/*
 * Parses a news-list reply with Gson into NewsListBean and passes its data to the presenter's
 * view; a failure message goes to the view's failure method instead. Both paths first check that
 * the presenter's view is non-null, so replies arriving after onDestroy are dropped.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.NewsListBean;
import com.google.gson.Gson;

/**
 * 资讯列表的回复交给 NewsView；失败也告诉它，好收起加载更多。
 */
class NewsListCallback extends AuthActivityCallback {

    final NewsPresenterImpl presenter;

    NewsListCallback(NewsPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        NewsListBean bean = new Gson().fromJson(body, NewsListBean.class);
        if (presenter.view != null) {
            presenter.view.showNewsList(bean.getData());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.showNewsFailed(msg);
        }
    }
}
