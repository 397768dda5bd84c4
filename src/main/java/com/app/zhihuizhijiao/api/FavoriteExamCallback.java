/*
 * Turns one page of favourite exams into CollectingBean and passes its list to the
 * FavoriteExamListener, then reports the end of the list on the last page. Only replies routed to
 * onSuccessBody reach the listener, and all failures stop here.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CollectingBean;
import com.app.zhihuizhijiao.listener.FavoriteExamListener;
import com.google.gson.Gson;

/**
 * Delivers one page of favourite exams; pageNo is compared with the server's page count.
 * Failures never reach the listener.
 */
class FavoriteExamCallback extends AuthActivityCallback {

    final FavoriteExamRequester owner;
    final FavoriteExamListener listener;
    /**
     * The requested page, compared with the server's pageCount after the list is delivered.
     */
    final int pageNo;

    FavoriteExamCallback(FavoriteExamRequester owner, Context context, FavoriteExamListener listener, int pageNo) {
        super(context);
        this.owner = owner;
        this.listener = listener;
        this.pageNo = pageNo;
    }

    @Override
    public void onFailureMessage(String msg) {

    }

    @Override
    public void onSuccessBody(String body) {
        Gson parser = new Gson();
        try {
            // An unparseable body, a null bean from an empty body, or missing data or pagination
            // throws into the empty catch, so the listener hears nothing.
            CollectingBean collectingBean = parser.fromJson(body, CollectingBean.class);
            listener.onFavoriteExamsLoaded(collectingBean.getData().getList());
            // 最后一页
            if (pageNo >= collectingBean.getData().getPagination().getPageCount()) {
                // Example: pageNo 5 with pageCount 5 calls onNoMoreData. pageNo 4 with pageCount 5
                // leaves more pages to load.
                listener.onNoMoreData();
            }
        } catch (Exception e) {

        }
    }
}
