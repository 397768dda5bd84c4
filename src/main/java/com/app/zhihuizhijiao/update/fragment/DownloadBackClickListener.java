/*
 * Closes the screen that hosts the download fragment when the back button is clicked, by finishing
 * the fragment's activity.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

class DownloadBackClickListener implements View.OnClickListener {
    final PolyvDownloadFragment fragment;

    DownloadBackClickListener(PolyvDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
