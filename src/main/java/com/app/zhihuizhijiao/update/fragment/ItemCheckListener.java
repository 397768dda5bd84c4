/*
 * Forwards a row's check change to the fragment's setItemChecked, but only while editMode is on;
 * outside edit mode the change is dropped.
 */
package com.app.zhihuizhijiao.update.fragment;

import com.app.zhihuizhijiao.update.adapter.PolyvDownloadAdapter;

class ItemCheckListener implements PolyvDownloadAdapter.OnItemCheckListener {
    final PolyvDownloadingFragment fragment;

    ItemCheckListener(PolyvDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemCheckChanged(boolean isChecked, int position) {
        if (this.fragment.editMode) {
            this.fragment.setItemChecked(position, isChecked);
        }

    }
}
