package com.app.zhihuizhijiao.ui.fragment;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

/**
 * Dialog button that cancels the pending permission request, so no system prompt is shown.
 */
class PermissionCancelClickListener implements DialogInterface.OnClickListener {
  final PermissionRationaleListener owner;
  
  final RequestExecutor request;
  
  PermissionCancelClickListener(PermissionRationaleListener paramPermissionRationaleListener, RequestExecutor paramRequestExecutor) {
    this.owner = paramPermissionRationaleListener;
    this.request = paramRequestExecutor;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    this.request.cancel();
  }
}
