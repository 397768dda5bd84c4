/*
 * The view is passed through, so one onViewClicked in NewsTypeFragment serves the all, hot and new
 * tag listeners and tells them apart by the view it receives. Quick repeat taps are filtered by
 * the debouncing base.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the all tag of NewsTypeFragment to onViewClicked.
 */
class NewsTypeTagAllClickListener extends DebouncingOnClickListener {
    final NewsTypeFragment_ViewBinding binding;
    final NewsTypeFragment fragment;

    NewsTypeTagAllClickListener(NewsTypeFragment_ViewBinding binding, NewsTypeFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
