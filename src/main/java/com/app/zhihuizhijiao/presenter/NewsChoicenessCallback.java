/*
 * Parses the featured-news reply as NewsListBean and passes its list to the news view while one is
 * attached.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.NewsListBean;
import com.google.gson.Gson;

/**
 * 精选轮播的回复交给 NewsView；失败时轮播保持原样。
 */
class NewsChoicenessCallback extends AuthActivityCallback {

    final NewsPresenterImpl presenter;

    NewsChoicenessCallback(NewsPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        NewsListBean bean = new Gson().fromJson(body, NewsListBean.class);
        // Parsing happens before the view check, so a reply after onDestroy is still parsed but
        // not shown.
        if (presenter.view != null) {
            presenter.view.showChoiceness(bean.getData().getList());
        }
    }

    /**
     * A failure produces no toast and no call on the view.
     */
    @Override
    public void onFailureMessage(String msg) {
    }
}
