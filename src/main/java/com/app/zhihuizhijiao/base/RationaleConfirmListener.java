/*
 * Click listener for the permission rationale dialog that continues the pending AndPermission
 * request through execute, whichever button index is reported; the owning handler is held but not
 * called.
 */
package com.app.zhihuizhijiao.base;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class RationaleConfirmListener implements DialogInterface.OnClickListener {

    final PermissionRationaleHandler owner;

    final RequestExecutor request;

    RationaleConfirmListener(PermissionRationaleHandler owner, RequestExecutor request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.execute();
    }
}
