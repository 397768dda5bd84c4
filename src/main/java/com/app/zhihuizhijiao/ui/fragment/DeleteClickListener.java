/*
 * Debounced click listener that hands each click to
 * OffLineVideoListDownloadingFragment.onViewClicked with the clicked view. ButterKnife's
 * debouncing base class filters out rapid repeat clicks before doClick runs.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
    final OffLineVideoListDownloadingFragment_ViewBinding binding;
    final OffLineVideoListDownloadingFragment fragment;

    DeleteClickListener(OffLineVideoListDownloadingFragment_ViewBinding binding, OffLineVideoListDownloadingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
