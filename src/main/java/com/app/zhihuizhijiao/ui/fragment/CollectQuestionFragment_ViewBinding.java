package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds the question list view into the fragment and clears it on unbind.
 */
public class CollectQuestionFragment_ViewBinding implements Unbinder {
  private CollectQuestionFragment target;

  @UiThread
  public CollectQuestionFragment_ViewBinding(CollectQuestionFragment target, View source) {
    this.target = target;

    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_Collect, "field 'rvCollect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectQuestionFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field so the fragment keeps no reference to the old view.
    target.rvCollect = null;
  }
}
