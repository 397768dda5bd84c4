/*
 * Dialog button handler that sends the user to this app's runtime-permission settings screen
 * through AndPermission, launched from the given EditOrderActivity.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

/**
 * 权限设置对话框的“设置”：打开本应用的权限设置页
 */
class EditOrderSettingClickListener implements DialogInterface.OnClickListener {

    final EditOrderActivity activity;

    EditOrderSettingClickListener(EditOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The argument 1 is the request code for the settings screen.
        AndPermission.with(activity).runtime().setting().start(1);
    }
}
