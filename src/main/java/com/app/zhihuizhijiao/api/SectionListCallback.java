/*
 * Turns one page of sections into SectionBean and passes its list to the ExamListener, then
 * reports the end of the list on the last page. Failure replies are ignored by the empty
 * onFailureMessage.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.listener.ExamListener;
import com.google.gson.Gson;

/**
 * Delivers one page of sections; pageNo is compared with the server's page count. Failures never
 * reach the listener.
 */
class SectionListCallback extends AuthActivityCallback {

    final ExamRequester owner;
    final ExamListener listener;
    /**
     * The requested page, compared with the server's pageCount after the list is delivered.
     */
    final int pageNo;

    SectionListCallback(ExamRequester owner, Context context, ExamListener listener, int pageNo) {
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
            // Malformed JSON, Gson's null for an empty body, or missing data or pagination throws
            // into the empty catch, so neither listener call happens.
            SectionBean sectionBean = parser.fromJson(body, SectionBean.class);
            listener.onSectionsLoaded(sectionBean.getData().getList());
            // 最后一页
            if (pageNo >= sectionBean.getData().getPagination().getPageCount()) {
                // Example: pageNo 2 with pageCount 2 calls onNoMoreData after the list. If the
                // server reports pageCount 0, even page 1 does.
                listener.onNoMoreData();
            }
        } catch (Exception e) {

        }
    }
}
