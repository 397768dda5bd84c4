/*
 * Debounced click handler that passes the clicked view straight to
 * BuyToCourseActivity.onViewClick, so the activity alone decides what the click does.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyToCourseBackClickListener extends DebouncingOnClickListener {

    final BuyToCourseActivity_ViewBinding binding;
    final BuyToCourseActivity activity;

    BuyToCourseBackClickListener(BuyToCourseActivity_ViewBinding binding, BuyToCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
