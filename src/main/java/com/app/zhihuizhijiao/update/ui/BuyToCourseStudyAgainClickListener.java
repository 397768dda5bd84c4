/*
 * Passes each debounced click to BuyToCourseActivity.onViewClick along with the clicked view;
 * DebouncingOnClickListener filters out taps that come too close together before doClick is
 * reached.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler with the same forwarding, which onViewClick separates by view id.
 */
class BuyToCourseStudyAgainClickListener extends DebouncingOnClickListener {

    final BuyToCourseActivity_ViewBinding binding;
    final BuyToCourseActivity activity;

    /**
     * Both references come from the caller, but doClick uses only activity.
     */
    BuyToCourseStudyAgainClickListener(BuyToCourseActivity_ViewBinding binding, BuyToCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
