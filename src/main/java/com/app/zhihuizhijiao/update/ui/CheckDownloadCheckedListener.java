/*
 * Keeps the label on activity.checkBox in step with a checked-state change (checked shows 取消全选,
 * unchecked shows 全选) and then passes the new state to setAllChecked.
 */
package com.app.zhihuizhijiao.update.ui;

import android.widget.CompoundButton;

class CheckDownloadCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final CheckDownloadActivity activity;

    CheckDownloadCheckedListener(CheckDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.checkBox.setText(isChecked ? "取消全选" : "全选");
        activity.setAllChecked(isChecked);
    }
}
