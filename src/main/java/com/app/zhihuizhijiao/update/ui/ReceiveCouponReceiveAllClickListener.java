/*
 * Passes a debounced click and its view to ReceiveCouponActivity.onViewClicked, leaving all
 * handling to the activity; this activity's method is named onViewClicked, not onViewClick.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveCouponReceiveAllClickListener extends DebouncingOnClickListener {

    final ReceiveCouponActivity_ViewBinding binding;
    final ReceiveCouponActivity activity;

    ReceiveCouponReceiveAllClickListener(ReceiveCouponActivity_ViewBinding binding, ReceiveCouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
