/*
 * Parses one page of course packages with Gson and hands its list to the curriculum view. It also
 * signals no more data when this was the last page. A parse error or a failed request only
 * finishes the refresh.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.google.gson.Gson;

/**
 * 课程套餐列表：交给课程页显示；最后一页时通知没有更多数据，失败时结束下拉刷新。
 */
class CurriculumListCallback extends AuthActivityCallback {

    final CurriculumPresenterImpl presenter;
    /**
     * The page that was requested, which is compared with the server's page count.
     */
    final int page;

    CurriculumListCallback(CurriculumPresenterImpl presenter, Context context, int page) {
        super(context);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        try {
            ComboPackageBean.DataBean data = new Gson().fromJson(body, ComboPackageBean.class).getData();
            presenter.view.showCurriculumList(data.getList());
            // For example, page 3 with pageCount 3 reports no more data, and so does a reply
            // without pagination. Page 2 of 3 does not.
            if (data.getPagination() == null || page >= data.getPagination().getPageCount()) {
                presenter.view.showNoMoreData();
            }
        } catch (Exception e) {
            presenter.view.finishRefresh();
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.finishRefresh();
        }
    }
}
