/*
 * Dialog button that gives up the permission request the dialog was shown for. AndPermission's
 * RequestExecutor.cancel ends the request without asking the system again.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class PermissionCancelClickListener implements DialogInterface.OnClickListener {
  final PermissionRationaleListener owner;
  
  final RequestExecutor request;
  
  PermissionCancelClickListener(PermissionRationaleListener owner, RequestExecutor request) {
    this.owner = owner;
    this.request = request;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.request.cancel();
  }
}
