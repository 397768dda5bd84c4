package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler with the same forwarding; the activity tells views apart by the clicked
 * view.
 */
class ReceiveCouponBackClickListener extends DebouncingOnClickListener {

    final ReceiveCouponActivity_ViewBinding binding;
    final ReceiveCouponActivity activity;

    /**
     * The binding is stored but not read here. Only the activity is used.
     */
    ReceiveCouponBackClickListener(ReceiveCouponActivity_ViewBinding binding, ReceiveCouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped. Every bound view goes to
     * onViewClicked, so that method must switch on the id.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
