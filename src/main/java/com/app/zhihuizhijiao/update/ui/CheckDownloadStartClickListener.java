/*
 * Delivers debounced clicks to CheckDownloadActivity's shared handler; because
 * DebouncingOnClickListener filters taps before doClick runs, a quick double tap does not run the
 * activity's action twice.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler forwarding to onViewClick, which tells views apart by id.
 */
class CheckDownloadStartClickListener extends DebouncingOnClickListener {

    final CheckDownloadActivity_ViewBinding binding;
    final CheckDownloadActivity activity;

    CheckDownloadStartClickListener(CheckDownloadActivity_ViewBinding binding, CheckDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
