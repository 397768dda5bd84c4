/*
 * ButterKnife binding for QuestionBankDetailsFragment: it finds the required
 * rv_QuestionBankDetails RecyclerView in the source view, assigns it to the fragment and clears it
 * on unbind.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class QuestionBankDetailsFragment_ViewBinding implements Unbinder {
  private QuestionBankDetailsFragment target;

  @UiThread
  public QuestionBankDetailsFragment_ViewBinding(QuestionBankDetailsFragment target, View source) {
    this.target = target;

    target.rvQuestionBankDetails = Utils.findRequiredViewAsType(source, R.id.rv_QuestionBankDetails, "field 'rvQuestionBankDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankDetailsFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target; onDestroyView calls it once for
    // each bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestionBankDetails = null;
  }
}
