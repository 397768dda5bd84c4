/*
 * Runs once the requested permissions are granted. It starts downloading the fragment's
 * pendingBean, then redraws the whole download list so the new state shows.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.yanzhenjie.permission.Action;

import java.util.List;

class OffLinePermissionGrantedAction implements Action<List<String>> {
  final OffLineVideoListDownloadingFragment fragment;
  
  OffLinePermissionGrantedAction(OffLineVideoListDownloadingFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onAction(List<String> permissions) {
    this.fragment.downloadVideo(this.fragment.pendingBean);
    this.fragment.adapter.notifyDataSetChanged();
  }
}
