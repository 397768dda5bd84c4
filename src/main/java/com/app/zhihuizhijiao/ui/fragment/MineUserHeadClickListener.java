package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks to MineFragment.onViewClicked.
 */
class MineUserHeadClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  
  final MineFragment fragment;
  
  MineUserHeadClickListener(MineFragment_ViewBinding param1MineFragment_ViewBinding, MineFragment param1MineFragment) {
    this.binding = param1MineFragment_ViewBinding;
    this.fragment = param1MineFragment;
  }
  
  @Override
  public void doClick(View paramView) {
    this.fragment.onViewClicked(paramView);
  }
}
