/*
 * Click listener with ButterKnife debouncing that passes every click it receives, with the clicked
 * view, straight to RegisteredAccountActivity.onViewClicked; it keeps the binding and activity it
 * was built with.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisteredAccountClickListener extends DebouncingOnClickListener {
  final RegisteredAccountActivity_ViewBinding binding;

  final RegisteredAccountActivity activity;

  RegisteredAccountClickListener(RegisteredAccountActivity_ViewBinding binding,
      RegisteredAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
