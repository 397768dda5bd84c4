package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the hot tag of NewsTypeFragment to onViewClicked.
 */
class NewsTypeTagHotClickListener extends DebouncingOnClickListener {
    final NewsTypeFragment_ViewBinding binding;
    final NewsTypeFragment fragment;

    NewsTypeTagHotClickListener(NewsTypeFragment_ViewBinding newsTypeFragment_ViewBinding, NewsTypeFragment newsTypeFragment) {
        super();
        this.binding = newsTypeFragment_ViewBinding;
        this.fragment = newsTypeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
