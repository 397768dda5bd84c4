/*
 * Forwards a debounced click to HomePageFragment.onViewClicked, passing the clicked view so the
 * fragment can pick its action by the view's id.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePageHeaderClickListener extends DebouncingOnClickListener {
    final HomePageFragment_ViewBinding binding;
    final HomePageFragment fragment;

    HomePageHeaderClickListener(HomePageFragment_ViewBinding binding, HomePageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
