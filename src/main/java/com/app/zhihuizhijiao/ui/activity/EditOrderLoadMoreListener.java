/*
 * Loads the next page of the EditOrderActivity list when the adapter asks for more.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 添加数据
 */
class EditOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final EditOrderActivity activity;

    EditOrderLoadMoreListener(EditOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request, so the presenter gets the page to fetch: 1 becomes 2.
        activity.page++;
        activity.adapter.setEnableLoadMore(true);
        activity.presenter.loadPage(activity.page, activity);
    }
}
