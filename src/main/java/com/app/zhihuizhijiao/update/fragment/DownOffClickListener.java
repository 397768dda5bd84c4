/*
 * Forwards debounced clicks from views bound by the catalog fragment's view binding to the
 * fragment's onViewClick. ButterKnife's DebouncingOnClickListener drops extra clicks that arrive
 * before the first one is handled.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownOffClickListener extends DebouncingOnClickListener {
    final PlayCatalogFragment_ViewBinding binding;
    final PlayCatalogFragment fragment;

    DownOffClickListener(PlayCatalogFragment_ViewBinding binding, PlayCatalogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onViewClick decides what to do by switching on the view's id.
        fragment.onViewClick(view);
    }
}
