package com.app.zhihuizhijiao.ui.fragment;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Permission-granted action for the downloading list; it does nothing.
 */
class OffLinePermissionGrantCallback implements Action<List<String>> {
  final OffLineVideoListDownloadingFragment fragment;
  
  OffLinePermissionGrantCallback(OffLineVideoListDownloadingFragment paramOffLineVideoListDownloadingFragment) {
    this.fragment = paramOffLineVideoListDownloadingFragment;
  }
  
  @Override
  public void onAction(List<String> paramList) {}
}
