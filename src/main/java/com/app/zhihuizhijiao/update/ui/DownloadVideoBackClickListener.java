/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * DownloadVideoActivity.onViewClick. That method picks the action from the clicked view, and the
 * binding and activity are fixed at construction.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadVideoBackClickListener extends DebouncingOnClickListener {
  final DownloadVideoActivity_ViewBinding binding;
  final DownloadVideoActivity activity;

  DownloadVideoBackClickListener(DownloadVideoActivity_ViewBinding binding,
      DownloadVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
