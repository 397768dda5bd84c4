/*
 * Handles one page of recommended combo courses for HomePagePresenterImpl's view. It first ends
 * the refresh indicator, then shows a non-empty list, hides the section when page 1 is empty, and
 * ends load-more once the page reaches pageCount. A failure also ends the refresh.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * 推荐课程（套餐）一页：第 1 页为空时隐藏该栏，到最后一页（pageCount）时结束加载更多。
 */
class RecommendedCoursesCallback extends AuthActivityCallback {

    final HomePagePresenterImpl presenter;
    final int page;

    RecommendedCoursesCallback(HomePagePresenterImpl presenter, Context context, int page) {
        super(context);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRefreshFinished();
        Gson parser = new Gson();
        // The body is parsed twice: as ComboPackageBean for the list and as CurriculumBean only
        // for its pagination block.
        List<ComboPackageBean.DataBean.ListBean> list = parser.fromJson(body, ComboPackageBean.class).getData().getList();
        CurriculumBean.DataBean.PaginationBean pagination = parser.fromJson(body, CurriculumBean.class).getData().getPagination();
        if (list != null && list.size() > 0) {
            presenter.view.showRecommendedClasses(list);
        } else if (page == 1) {
            presenter.view.hideRecommended();
        }
        // A missing pagination counts as the last page; for example, page 2 with pageCount 2 ends
        // loading.
        if (pagination == null || page >= pagination.getPageCount()) {
            presenter.view.onLoadMoreEnd();
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onRefreshFinished();
            // 加载更多失败时停止加载，下拉刷新会重新开始
            if (page > 1) {
                presenter.view.onLoadMoreEnd();
            }
        }
    }
}
