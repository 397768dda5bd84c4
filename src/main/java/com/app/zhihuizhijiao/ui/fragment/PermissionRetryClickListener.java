/*
 * Dialog button that resumes the paused permission request. AndPermission's
 * RequestExecutor.execute continues it, so the system permission prompt appears.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class PermissionRetryClickListener implements DialogInterface.OnClickListener {
  final PermissionRationaleListener owner;
  
  final RequestExecutor request;
  
  PermissionRetryClickListener(PermissionRationaleListener owner, RequestExecutor request) {
    this.owner = owner;
    this.request = request;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.request.execute();
  }
}
