/*
 * Like the message and information listeners, passes the clicked view through, so one
 * onViewClicked in MineFragment serves all three and tells them apart by the view. The debouncing
 * base filters rapid repeat taps.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the order view to MineFragment.onViewClicked.
 */
class MineOrderClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineOrderClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
