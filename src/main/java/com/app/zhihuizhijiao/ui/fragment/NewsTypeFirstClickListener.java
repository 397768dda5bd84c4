package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on one set of NewsTypeFragment views to onViewClicked.
 */
class NewsTypeFirstClickListener extends DebouncingOnClickListener {
    final NewsTypeFragment_ViewBinding binding;
    final NewsTypeFragment fragment;

    NewsTypeFirstClickListener(NewsTypeFragment_ViewBinding newsTypeFragment_ViewBinding, NewsTypeFragment newsTypeFragment) {
        super();
        this.binding = newsTypeFragment_ViewBinding;
        this.fragment = newsTypeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
