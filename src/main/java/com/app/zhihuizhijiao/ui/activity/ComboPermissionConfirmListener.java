/*
 * Confirm button of a permission dialog on ComboDetailActivity: runs the activity's setPermission
 * step first, then closes the dialog.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

/**
 * 权限确定
 */
class ComboPermissionConfirmListener implements DialogInterface.OnClickListener {

    final ComboDetailActivity activity;

    ComboPermissionConfirmListener(ComboDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setPermission();
        dialog.dismiss();
    }
}
