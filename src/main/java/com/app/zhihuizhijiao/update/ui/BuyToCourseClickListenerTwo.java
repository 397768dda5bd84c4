package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced handler with the same forwarding, which onViewClick separates by view id.
 */
class BuyToCourseClickListenerTwo extends DebouncingOnClickListener {

    final BuyToCourseActivity_ViewBinding binding;
    final BuyToCourseActivity activity;

    BuyToCourseClickListenerTwo(BuyToCourseActivity_ViewBinding binding, BuyToCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
