/*
 * Click listener with ButterKnife debouncing that passes every click it receives, with the clicked
 * view, straight to LoGoSignInActivity.onViewClicked; it keeps the binding and activity it was
 * built with.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInClickListener extends DebouncingOnClickListener {
  final LoGoSignInActivity_ViewBinding binding;

  final LoGoSignInActivity activity;

  SignInClickListener(LoGoSignInActivity_ViewBinding binding, LoGoSignInActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
