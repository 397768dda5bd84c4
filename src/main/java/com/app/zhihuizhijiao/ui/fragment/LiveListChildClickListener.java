/*
 * Receives child-view clicks from the live list. onItemChildClick has an empty body, so
 * registering this listener changes nothing in LiveListFragment.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LiveListFragment fragment;

    LiveListChildClickListener(LiveListFragment liveListFragment) {
        this.fragment = liveListFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
