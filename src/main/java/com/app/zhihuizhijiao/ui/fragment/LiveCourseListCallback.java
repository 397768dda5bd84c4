/*
 * Handles the reply for one page of the live course list. It keeps the page number it was created
 * for and parses the body into ToDayLiveBean. It then passes that page and the list, or null when
 * data is missing, to showLiveList. Failures become a toast.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.app.zhihuizhijiao.utils.ToastHelper;

/**
 * 直播列表的一页
 */
class LiveCourseListCallback extends AuthActivityCallback {
    final LiveFragment fragment;
    /**
     * The page that was requested. It tells showLiveList whether to replace the list or append to
     * it.
     */
    final int page;

    LiveCourseListCallback(LiveFragment fragment, Context context, int page) {
        super(context);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccessBody(String body) {
        ToDayLiveBean bean = new Gson().fromJson(body, ToDayLiveBean.class);
        // adapter is created in initView, so before that there is no list to update.
        if (fragment.adapter != null) {
            fragment.showLiveList(page, bean == null || bean.getData() == null ? null : bean.getData().getList());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }
}
