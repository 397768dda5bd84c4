/*
 * Hands the clicked view itself to onViewClicked, so the fragment can tell which bound view fired.
 * DebouncingOnClickListener drops clicks that arrive before it has re-enabled, so a fast double
 * tap reaches doClick only once.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the bound MyQuestionBankFragment views to the fragment's onViewClicked.
 */
class MyQuestionBankViewClickListener extends DebouncingOnClickListener {
    final MyQuestionBankFragment_ViewBinding binding;
    final MyQuestionBankFragment fragment;

    MyQuestionBankViewClickListener(MyQuestionBankFragment_ViewBinding binding, MyQuestionBankFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
