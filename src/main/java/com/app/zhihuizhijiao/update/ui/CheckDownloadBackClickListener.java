/*
 * Relays a debounced click to CheckDownloadActivity.onViewClick with the view that was tapped and
 * leaves all handling to the activity; it keeps no state besides the two references.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckDownloadBackClickListener extends DebouncingOnClickListener {

    final CheckDownloadActivity_ViewBinding binding;
    final CheckDownloadActivity activity;

    CheckDownloadBackClickListener(CheckDownloadActivity_ViewBinding binding, CheckDownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
