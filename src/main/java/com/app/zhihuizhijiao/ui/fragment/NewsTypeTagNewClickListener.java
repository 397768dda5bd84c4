/*
 * Hands the tapped view to the same onViewClicked used by the all and hot tag listeners, so the
 * fragment must branch on that view. The debouncing base drops quick second taps before doClick
 * runs.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the new tag of NewsTypeFragment to onViewClicked.
 */
class NewsTypeTagNewClickListener extends DebouncingOnClickListener {
    final NewsTypeFragment_ViewBinding binding;
    final NewsTypeFragment fragment;

    NewsTypeTagNewClickListener(NewsTypeFragment_ViewBinding binding, NewsTypeFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
