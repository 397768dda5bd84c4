/*
 * Forwards debounced clicks to GuideFragment.onViewClicked, which takes no arguments. The clicked
 * view is not passed on, so every view using this listener gets the same handling.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideViewClickListener extends DebouncingOnClickListener {
    final GuideFragment_ViewBinding binding;
    final GuideFragment fragment;

    GuideViewClickListener(GuideFragment_ViewBinding binding, GuideFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
