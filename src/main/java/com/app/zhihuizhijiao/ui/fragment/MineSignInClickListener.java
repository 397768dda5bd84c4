/*
 * Sends a tap on to MineFragment.onViewClicked with the view. Its debouncing base class skips a
 * tap that lands right after another.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineSignInClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  
  final MineFragment fragment;
  
  MineSignInClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
