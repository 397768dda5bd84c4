/*
 * Runs when the storage permission request is refused; it checks with AndPermission whether these
 * permissions are always denied, and nothing else happens on refusal.
 */
package com.app.zhihuizhijiao.base;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

class PermissionDeniedCallback implements Action<List<String>> {

    final MainActivity activity;

    PermissionDeniedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        AndPermission.hasAlwaysDeniedPermission(activity, permissions);
    }
}
