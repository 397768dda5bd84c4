/*
 * Forwards each debounced click from the ButterKnife view binding to
 * AttentionTeacherActivity.onViewClicked, passing the clicked view so the activity can decide by
 * the view what to do.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttentionTeacherClickListener extends DebouncingOnClickListener {

    final AttentionTeacherActivity_ViewBinding binding;
    final AttentionTeacherActivity activity;

    AttentionTeacherClickListener(AttentionTeacherActivity_ViewBinding binding, AttentionTeacherActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
