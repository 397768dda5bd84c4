package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the GuideFragment view; the clicked view is not passed on.
 */
class GuideViewClickListener extends DebouncingOnClickListener {
    final GuideFragment_ViewBinding binding;
    final GuideFragment fragment;

    GuideViewClickListener(GuideFragment_ViewBinding guideFragment_ViewBinding, GuideFragment guideFragment) {
        super();
        this.binding = guideFragment_ViewBinding;
        this.fragment = guideFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
