/*
 * Refuse button of a permission rationale dialog: cancels the pending runtime permission request
 * through the executor it holds, so the request ends without asking the system.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class PermissionCancelListener implements DialogInterface.OnClickListener {

    final PermissionDialogHost host;
    final RequestExecutor executor;

    PermissionCancelListener(PermissionDialogHost host, RequestExecutor executor) {
        this.host = host;
        this.executor = executor;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.cancel();
    }
}
