/*
 * Connects the select-all checkbox to the download fragment's selectAll. The box's new checked
 * state is passed straight through, so unchecking clears every selection.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.widget.CompoundButton;

class DownloadSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    final PolyvDownloadFragment fragment;

    DownloadSelectAllListener(PolyvDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.selectAll(isChecked);
    }
}
