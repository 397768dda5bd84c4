/*
 * Confirm button of a permission dialog on CurriculumVideoPlaying: runs the activity's
 * setPermission step first, then closes the dialog.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

/**
 * 权限确认
 */
class CurriculumPermissionConfirmListener implements DialogInterface.OnClickListener {

    final CurriculumVideoPlaying activity;

    CurriculumPermissionConfirmListener(CurriculumVideoPlaying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setPermission();
        dialog.dismiss();
    }
}
