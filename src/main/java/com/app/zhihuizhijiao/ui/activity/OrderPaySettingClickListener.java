/*
 * Positive-button handler for the permission dialog that hands off to the order page's
 * setPermission; the dialog and button index are ignored.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

/**
 * 权限设置对话框“设置”：去权限设置页。
 */
class OrderPaySettingClickListener implements DialogInterface.OnClickListener {

    final OrderPayActivity activity;

    OrderPaySettingClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setPermission();
    }
}
