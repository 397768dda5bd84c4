package com.app.zhihuizhijiao.base;

import android.content.DialogInterface;

import com.yanzhenjie.permission.e_2;

/**
 * Rationale dialog negative button: cancels the pending permission request.
 */
class RationaleCancelListener implements DialogInterface.OnClickListener {

    final PermissionRationaleHandler owner;

    final e_2 request;

    RationaleCancelListener(PermissionRationaleHandler owner, e_2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        request.cancel();
    }
}
