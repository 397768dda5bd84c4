/*
 * Forwards each debounced click from the ButterKnife view binding to
 * QuestionBankDetailsActivity.onViewClicked with the clicked view, so the activity decides by the
 * view what to do; rapid repeat clicks are dropped.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionBankBackClickListener extends DebouncingOnClickListener {

    final QuestionBankDetailsActivity_ViewBinding binding;
    final QuestionBankDetailsActivity activity;

    QuestionBankBackClickListener(QuestionBankDetailsActivity_ViewBinding binding, QuestionBankDetailsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
