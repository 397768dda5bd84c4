package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the bound LiveFragment views to the fragment's onViewClicked.
 */
class LiveViewClickListener extends DebouncingOnClickListener {
    final LiveFragment_ViewBinding binding;
    final LiveFragment fragment;

    LiveViewClickListener(LiveFragment_ViewBinding liveFragment_ViewBinding, LiveFragment liveFragment) {
        super();
        this.binding = liveFragment_ViewBinding;
        this.fragment = liveFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on so the fragment can branch on its id.
        this.fragment.onViewClicked(view);
    }
}
