/*
 * Forwards a debounced click to OffLineVideoListDownloadFragment.onViewClicked, which chooses the
 * action from the clicked view. DebouncingOnClickListener drops rapid repeat clicks. The binding
 * reference is kept but not read by this listener.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OffLineDownloadSelectAllClickListener extends DebouncingOnClickListener {
  final OffLineVideoListDownloadFragment_ViewBinding binding;

  final OffLineVideoListDownloadFragment fragment;

  OffLineDownloadSelectAllClickListener(OffLineVideoListDownloadFragment_ViewBinding binding,
      OffLineVideoListDownloadFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
