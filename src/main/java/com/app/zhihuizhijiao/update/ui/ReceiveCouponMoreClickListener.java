package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler; every view routes to onViewClicked, which must switch on the view id.
 */
class ReceiveCouponMoreClickListener extends DebouncingOnClickListener {

    final ReceiveCouponActivity_ViewBinding binding;
    final ReceiveCouponActivity activity;

    /**
     * The binding is stored but not read in this class.
     */
    ReceiveCouponMoreClickListener(ReceiveCouponActivity_ViewBinding binding, ReceiveCouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A fast second tap inside the debounce window never reaches onViewClicked.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
