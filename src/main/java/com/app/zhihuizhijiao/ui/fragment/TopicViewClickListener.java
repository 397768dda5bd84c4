package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the bound TopicFragment views to the fragment's onViewClicked.
 */
class TopicViewClickListener extends DebouncingOnClickListener {
    final TopicFragment_ViewBinding binding;
    final TopicFragment fragment;

    TopicViewClickListener(TopicFragment_ViewBinding topicFragment_ViewBinding, TopicFragment topicFragment) {
        super();
        this.binding = topicFragment_ViewBinding;
        this.fragment = topicFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
