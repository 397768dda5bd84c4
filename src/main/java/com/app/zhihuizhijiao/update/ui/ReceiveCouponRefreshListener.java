/*
 * Calls refreshLayout.o(true), resets the activity's page to 1, and reloads coupons for the same
 * classroom through loadCoupons.
 */
package com.app.zhihuizhijiao.update.ui;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

class ReceiveCouponRefreshListener implements d_2 {
  final ReceiveCouponActivity activity;

  ReceiveCouponRefreshListener(ReceiveCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(@NonNull j refreshLayout) {
    refreshLayout.o(true);
    activity.page = 1;
    activity.loadCoupons(activity.classroomId);
  }
}
