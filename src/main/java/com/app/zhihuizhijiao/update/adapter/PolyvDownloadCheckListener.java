/*
 * Forwards a checkbox change to the owning adapter's checkListener along with the row position.
 * The position is captured when this listener is created, not looked up when the box changes.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.widget.CompoundButton;

class PolyvDownloadCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PolyvDownloadAdapter owner;
    final int position;

    PolyvDownloadCheckListener(PolyvDownloadAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.owner.checkListener.onItemCheckChanged(isChecked, this.position);
    }
}
