/*
 * Load-more trigger: advances the shared page counter by one and requests that page, for example
 * moving from page 2 to page 3.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 公开课列表到底时加载下一页。
 */
class PublicClassLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PublicClassActivity activity;

    PublicClassLoadMoreListener(PublicClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page = activity.page + 1;
        activity.loadClasses();
    }
}
