/*
 * Forwards each debounced click to NewsDetailsActivity.onViewClicked, which takes no view, so
 * every click routed here triggers the same action whatever was tapped.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailsClickListener extends DebouncingOnClickListener {

    final NewsDetailsActivity_ViewBinding binding;
    final NewsDetailsActivity activity;

    NewsDetailsClickListener(NewsDetailsActivity_ViewBinding binding, NewsDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
