/*
 * Click listener with ButterKnife debouncing that passes every click it receives, with the clicked
 * view, straight to PublicClassActivity.onViewClicked; it keeps the binding and activity it was
 * built with.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicClassClickListener extends DebouncingOnClickListener {
  final PublicClassActivity_ViewBinding binding;

  final PublicClassActivity activity;

  PublicClassClickListener(PublicClassActivity_ViewBinding binding, PublicClassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
