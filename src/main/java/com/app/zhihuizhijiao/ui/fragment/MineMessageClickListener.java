/*
 * Passes the clicked view on unchanged, so the fragment's single onViewClicked is told which view
 * was tapped. The debouncing base drops repeat taps that come too quickly, before doClick is
 * reached. The binding reference is held but never read.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the message view to MineFragment.onViewClicked.
 */
class MineMessageClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineMessageClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
