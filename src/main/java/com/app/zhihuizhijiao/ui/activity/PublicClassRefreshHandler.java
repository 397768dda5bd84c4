/*
 * Pull-to-refresh handler that resets the shared page counter to 1 and reloads, so the reply
 * replaces the list rather than appending to it.
 */
package com.app.zhihuizhijiao.ui.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 公开课下拉刷新：从第 1 页重新加载。
 */
class PublicClassRefreshHandler extends PtrDefaultHandler {
    final PublicClassActivity activity;

    PublicClassRefreshHandler(PublicClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadClasses();
    }
}
