/*
 * Dialog button listener whose click only dismisses the dialog that fired it, leaving the activity
 * and any settings untouched.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

/**
 * 权限设置对话框“取消”：关掉对话框。
 */
class OrderPayCancelClickListener implements DialogInterface.OnClickListener {

    final OrderPayActivity activity;

    OrderPayCancelClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog passed in by the framework, so one instance works for any dialog.
        dialog.dismiss();
    }
}
