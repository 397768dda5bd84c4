/*
 * Pull-to-refresh handler for the curriculum list. A pull is allowed only when the fragment's
 * scroll view can be pulled down, and starting a refresh reloads the current subject from scratch.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下拉刷新：滚动到顶部时才可下拉，刷新时从第一页重新加载当前科目。
 */
class CurriculumRefreshHandler implements PtrHandler {
    final CurriculumFragment fragment;

    CurriculumRefreshHandler(CurriculumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests the fragment's nScrollView rather than the content view passed in, so the scroll
        // view's position decides whether a pull may start.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.nScrollView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.reloadForSubject(fragment.subjectId);
    }
}
