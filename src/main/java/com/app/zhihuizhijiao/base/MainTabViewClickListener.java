package com.app.zhihuizhijiao.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on a MainActivity tab button to onViewClicked with the button.
 */
class MainTabViewClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainTabViewClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged so onViewClicked can tell which tab button
        // fired.
        activity.onViewClicked(view);
    }
}
