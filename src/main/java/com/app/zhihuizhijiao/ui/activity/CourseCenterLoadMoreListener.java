/*
 * Forwards the adapter's load-more request to CourseCenterActivity.loadMore, which advances the
 * page number and fetches the next page.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 课程中心：列表到底时加载下一页。
 */
class CourseCenterLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CourseCenterActivity activity;

    CourseCenterLoadMoreListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadMore();
    }
}
