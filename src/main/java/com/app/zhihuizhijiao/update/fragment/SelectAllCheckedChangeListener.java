/*
 * Connects the downloading fragment's select-all checkbox to its selectAll, passing the box's new
 * checked state straight through.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.widget.CompoundButton;

class SelectAllCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PolyvDownloadingFragment fragment;

    SelectAllCheckedChangeListener(PolyvDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.selectAll(isChecked);
    }
}
