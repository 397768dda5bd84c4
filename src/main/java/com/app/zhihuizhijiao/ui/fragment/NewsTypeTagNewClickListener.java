package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the new tag of NewsTypeFragment to onViewClicked.
 */
class NewsTypeTagNewClickListener extends DebouncingOnClickListener {
    final NewsTypeFragment_ViewBinding binding;
    final NewsTypeFragment fragment;

    NewsTypeTagNewClickListener(NewsTypeFragment_ViewBinding newsTypeFragment_ViewBinding, NewsTypeFragment newsTypeFragment) {
        super();
        this.binding = newsTypeFragment_ViewBinding;
        this.fragment = newsTypeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
