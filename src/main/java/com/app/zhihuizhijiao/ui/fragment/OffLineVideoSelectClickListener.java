package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * In edit mode, tapping a downloaded video toggles its selection; outside edit mode taps do
 * nothing.
 */
class OffLineVideoSelectClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoSelectClickListener(OffLineVideoListDownloadFragment offLineVideoListDownloadFragment) {
        this.fragment = offLineVideoListDownloadFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (this.fragment.editMode) {
            // Flips the item's select flag, so tapping twice returns to the start state.
            if (this.fragment.adapter.getData().get(i).isSelect()) {
                this.fragment.adapter.getData().get(i).setSelect(false);
            } else {
                this.fragment.adapter.getData().get(i).setSelect(true);
            }
            // Redraws the whole list so the selection change shows.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
