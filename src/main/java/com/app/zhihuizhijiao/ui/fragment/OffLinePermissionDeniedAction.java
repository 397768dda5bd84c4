package com.app.zhihuizhijiao.ui.fragment;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Permission-denied action for the downloading list; it does nothing.
 */
class OffLinePermissionDeniedAction implements Action<List<String>> {
  final OffLineVideoListDownloadingFragment fragment;
  
  OffLinePermissionDeniedAction(OffLineVideoListDownloadingFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onAction(List<String> permissions) {}
}
