/*
 * Cancel button of the update dialog: for a forced update it only shows a toast and leaves the
 * dialog open; otherwise it dismisses MainActivity's updateDialog.
 */
package com.app.zhihuizhijiao.base;

import android.view.View;

import com.hjq.toast.ToastUtils;

/**
 * 更新弹框的取消：强制更新（"1"）时不能关闭。
 */
class UpdateCancelClickListener implements View.OnClickListener {

    final MainActivity activity;
    final String forcedUpdate;

    UpdateCancelClickListener(MainActivity activity, String forcedUpdate) {
        this.activity = activity;
        this.forcedUpdate = forcedUpdate;
    }

    @Override
    public void onClick(View v) {
        // Calling equals on the constant means a null flag counts as not forced.
        if ("1".equals(forcedUpdate)) {
            ToastUtils.show("请更新到最新版本后使用");
        } else {
            activity.updateDialog.dismiss();
        }
    }
}
