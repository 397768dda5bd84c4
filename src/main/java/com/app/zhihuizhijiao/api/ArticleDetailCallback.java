/*
 * Parses an article detail reply and hands its data to an ArticleListener; failures of any kind
 * end silently.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.NewsDetailsBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.ArticleListener;
import com.google.gson.Gson;

class ArticleDetailCallback extends AuthActivityCallback {

    final ArticleRequester owner;
    final ArticleListener listener;

    ArticleDetailCallback(ArticleRequester owner, Context context, ArticleListener listener) {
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
            // If the body cannot be parsed, yields no bean, or the listener throws, the empty
            // catch swallows it and nothing is reported.
            NewsDetailsBean detailsBean = parser.fromJson(body, NewsDetailsBean.class);
            listener.onArticleLoaded(detailsBean.getData());
        } catch (Exception e) {

        }
    }


}
