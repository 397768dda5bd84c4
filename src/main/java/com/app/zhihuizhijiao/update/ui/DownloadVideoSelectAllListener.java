/*
 * Keeps the activity's checkBox label in step with its state, showing "取消全选" when checked and "全选"
 * otherwise. It then passes the new state to selectAll.
 */
package com.app.zhihuizhijiao.update.ui;

import android.widget.CompoundButton;

class DownloadVideoSelectAllListener implements CompoundButton.OnCheckedChangeListener {
  final DownloadVideoActivity activity;

  DownloadVideoSelectAllListener(DownloadVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.checkBox.setText(isChecked ? "取消全选" : "全选");
    activity.selectAll(isChecked);
  }
}
