/*
 * Hands only the tapped position to LiveListFragment.onLiveItemClick, which looks up the item
 * itself. The adapter and view arguments are not used.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveListFragment fragment;

    LiveListItemClickListener(LiveListFragment liveListFragment) {
        this.fragment = liveListFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.fragment.onLiveItemClick(position);
    }
}
