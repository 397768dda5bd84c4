/*
 * Hands each debounced click to CheckDownloadActivity.onViewClick along with the view, so the
 * activity can tell which view was pressed; the listener stores both references but calls only the
 * activity.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler; every bound view shares the one onViewClick dispatcher.
 */
class CheckDownloadSeeDownloadsClickListener extends DebouncingOnClickListener {

    final CheckDownloadActivity_ViewBinding binding;
    final CheckDownloadActivity activity;

    CheckDownloadSeeDownloadsClickListener(CheckDownloadActivity_ViewBinding binding, CheckDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
