/*
 * Dialog button handler that resumes a pending AndPermission request: execute on the
 * RequestExecutor continues asking the system for the permissions the rationale dialog explained.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

/**
 * 权限说明对话框的“同意”：继续申请权限。
 */
class PermissionAgreeListener implements DialogInterface.OnClickListener {
    final PermissionDialogHost host;
    final RequestExecutor executor;

    PermissionAgreeListener(PermissionDialogHost host, RequestExecutor executor) {
        this.host = host;
        this.executor = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.execute();
    }
}
