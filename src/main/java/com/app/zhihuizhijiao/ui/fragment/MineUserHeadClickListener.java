/*
 * Hands a tap to MineFragment.onViewClicked with the tapped view. Its debouncing base class
 * ignores a tap that comes right after an earlier one.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineUserHeadClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  
  final MineFragment fragment;
  
  MineUserHeadClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
