/*
 * Starts every pending download in the downloading list when the "download all" button is clicked,
 * by calling the fragment adapter's downloadAll.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

class DownloadAllClickListener implements View.OnClickListener {
    final PolyvDownloadingFragment fragment;

    DownloadAllClickListener(PolyvDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.adapter.downloadAll();
    }
}
