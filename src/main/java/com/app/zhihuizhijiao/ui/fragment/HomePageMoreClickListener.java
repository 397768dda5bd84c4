/*
 * Debounced click listener that sends each click it accepts on its bound views to
 * HomePageFragment.onViewClicked; the stored binding is never read here.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePageMoreClickListener extends DebouncingOnClickListener {
  final HomePageFragment_ViewBinding binding;

  final HomePageFragment fragment;

  HomePageMoreClickListener(HomePageFragment_ViewBinding binding, HomePageFragment fragment
      ) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
