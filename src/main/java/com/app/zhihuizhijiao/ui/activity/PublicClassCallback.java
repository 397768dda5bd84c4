/*
 * Turns one page reply into a showClasses call, passing along the page number captured when the
 * request was made. A reply is therefore placed by the page it asked for, even if activity.page
 * has moved on since.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.AuditionCourseBean;
import com.google.gson.Gson;

/**
 * 公开课一页的回复交给公开课页；失败时结束刷新，并停止加载更多（下拉刷新会重新开始）。
 */
class PublicClassCallback extends AuthActivityCallback {
    final PublicClassActivity activity;
    final int page;

    PublicClassCallback(PublicClassActivity activity, int page) {
        super(activity);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccessBody(String body) {
        AuditionCourseBean.DataBean data = new Gson().fromJson(body, AuditionCourseBean.class).getData();
        // Missing pagination is passed as 0 pages.
        activity.showClasses(page, data.getList(), data.getPagination() == null ? 0 : data.getPagination().getPageCount());
    }

    @Override
    public void onFailureMessage(String msg) {
        activity.pullDownRefreshLayout.refreshComplete();
        activity.adapter.loadMoreEnd();
    }
}
