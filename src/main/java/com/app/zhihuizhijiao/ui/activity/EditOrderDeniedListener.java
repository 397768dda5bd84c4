/*
 * Runs when a permission request from EditOrderActivity is denied; only if a permission was denied
 * for good does it show the settings dialog, otherwise nothing happens.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 权限失败
 */
class EditOrderDeniedListener implements Action<List<String>> {
    final EditOrderActivity activity;

    EditOrderDeniedListener(EditOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAction(List<String> data) {
        if (AndPermission.hasAlwaysDeniedPermission(activity, data)) {
            activity.showSettingDialog(activity, data);
        }
    }
}
