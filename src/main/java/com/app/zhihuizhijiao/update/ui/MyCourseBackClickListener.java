/*
 * Sends each click that DebouncingOnClickListener does not drop to MyCourseActivity.onViewClick.
 * That method chooses the action from the clicked view.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCourseBackClickListener extends DebouncingOnClickListener {
  final MyCourseActivity_ViewBinding binding;

  final MyCourseActivity activity;

  MyCourseBackClickListener(MyCourseActivity_ViewBinding binding, MyCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
