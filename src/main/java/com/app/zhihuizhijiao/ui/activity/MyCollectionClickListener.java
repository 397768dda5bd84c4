/*
 * Forwards each debounced click to MyCollectionActivity.onViewClicked, which takes no view, so
 * every click routed here triggers the same action whatever was tapped.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCollectionClickListener extends DebouncingOnClickListener {

    final MyCollectionActivity_ViewBinding binding;
    final MyCollectionActivity activity;

    MyCollectionClickListener(MyCollectionActivity_ViewBinding binding, MyCollectionActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
