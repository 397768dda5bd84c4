/*
 * Passes a row click in the outline list to OutLineFragment.onLiveItemClick with the adapter
 * position. The adapter and the clicked view are not used.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点击一节直播
 */
class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OutLineFragment fragment;

    LiveItemClickListener(OutLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.onLiveItemClick(position);
    }
}
