package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced forwarding to onViewClicked as HomePageFragmentClickListener, but for another set
 * of views.
 */
class HomePageFragmentSecondClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageFragmentSecondClickListener(HomePageFragment_ViewBinding binding,
      HomePageFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
