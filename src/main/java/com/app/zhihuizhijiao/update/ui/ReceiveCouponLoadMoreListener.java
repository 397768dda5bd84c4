/*
 * Moves the activity's page forward by one and reloads coupons for the same classroom. For
 * example, page 1 becomes 2 before loadCoupons sends it.
 */
package com.app.zhihuizhijiao.update.ui;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;

class ReceiveCouponLoadMoreListener implements b_2 {
  final ReceiveCouponActivity activity;

  ReceiveCouponLoadMoreListener(ReceiveCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull j refreshLayout) {
    ++activity.page;
    activity.loadCoupons(activity.classroomId);
  }
}
