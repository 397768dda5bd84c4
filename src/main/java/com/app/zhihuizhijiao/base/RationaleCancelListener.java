/*
 * Click listener for the permission rationale dialog that cancels the pending AndPermission
 * request, whichever button index is reported; the owning handler is held but not called here.
 */
package com.app.zhihuizhijiao.base;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class RationaleCancelListener implements DialogInterface.OnClickListener {

    final PermissionRationaleHandler owner;

    final RequestExecutor request;

    RationaleCancelListener(PermissionRationaleHandler owner, RequestExecutor request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
