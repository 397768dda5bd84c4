/*
 * Forwards debounced clicks on views bound by LiveFragment_ViewBinding to
 * LiveFragment.onViewClicked, passing the clicked view so the fragment receives which view was
 * tapped.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveViewClickListener extends DebouncingOnClickListener {
    final LiveFragment_ViewBinding binding;
    final LiveFragment fragment;

    LiveViewClickListener(LiveFragment_ViewBinding binding, LiveFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
