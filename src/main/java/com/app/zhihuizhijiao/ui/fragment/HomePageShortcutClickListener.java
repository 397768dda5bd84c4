package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced forwarding to onViewClicked as HomePageMoreClickListener, but for another set
 * of views.
 */
class HomePageShortcutClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageShortcutClickListener(HomePageFragment_ViewBinding binding,
      HomePageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class filters rapid repeat taps, and the clicked view reaches onViewClicked as it is.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
