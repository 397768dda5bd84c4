/*
 * Forwards debounced clicks to CurriculumFragment.onViewClicked together with the clicked view, so
 * the fragment learns which view fired. The binding reference is stored but never read here.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurriculumViewClickListener extends DebouncingOnClickListener {
    final CurriculumFragment_ViewBinding binding;
    final CurriculumFragment fragment;

    CurriculumViewClickListener(CurriculumFragment_ViewBinding binding, CurriculumFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
