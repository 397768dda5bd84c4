package com.app.zhihuizhijiao.ui.fragment;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

/**
 * Dialog button that continues the pending permission request.
 */
class PermissionRetryClickListener implements DialogInterface.OnClickListener {
  final PermissionRationaleListener owner;
  
  final RequestExecutor request;
  
  PermissionRetryClickListener(PermissionRationaleListener paramPermissionRationaleListener, RequestExecutor paramRequestExecutor) {
    this.owner = paramPermissionRationaleListener;
    this.request = paramRequestExecutor;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    this.request.execute();
  }
}
