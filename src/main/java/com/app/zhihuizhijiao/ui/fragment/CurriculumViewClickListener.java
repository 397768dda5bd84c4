package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on CurriculumFragment views to its onViewClicked.
 */
class CurriculumViewClickListener extends DebouncingOnClickListener {
    final CurriculumFragment_ViewBinding binding;
    final CurriculumFragment fragment;

    CurriculumViewClickListener(CurriculumFragment_ViewBinding curriculumFragment_ViewBinding, CurriculumFragment curriculumFragment) {
        super();
        this.binding = curriculumFragment_ViewBinding;
        this.fragment = curriculumFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
