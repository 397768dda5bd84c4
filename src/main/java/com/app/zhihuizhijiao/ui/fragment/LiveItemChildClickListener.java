/*
 * Sends a click on any child view of an outline row to OutLineFragment.onLiveItemClick with the
 * row position. This gives the same result as clicking the whole row.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 大纲行里的子控件点击，和点击整行一样打开这节直播
 */
class LiveItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OutLineFragment fragment;

    LiveItemChildClickListener(OutLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        fragment.onLiveItemClick(position);
    }
}
