package com.app.zhihuizhijiao.ui.fragment;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * When the permission action runs, applies the stored pendingBean and redraws the whole list.
 */
class OffLinePermissionRefreshCallback implements Action<List<String>> {
  final OffLineVideoListDownloadingFragment fragment;
  
  OffLinePermissionRefreshCallback(OffLineVideoListDownloadingFragment paramOffLineVideoListDownloadingFragment) {
    this.fragment = paramOffLineVideoListDownloadingFragment;
  }
  
  @Override
  public void onAction(List<String> paramList) {
    this.fragment.downloadVideo(this.fragment.pendingBean);
    this.fragment.adapter.notifyDataSetChanged();
  }
}
