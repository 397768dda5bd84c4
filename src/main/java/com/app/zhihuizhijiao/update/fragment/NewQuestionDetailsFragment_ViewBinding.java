/*
 * Connects NewQuestionDetailsFragment to its inflated layout by putting the refresh layout and the
 * list view into its package-visible fields, and clears them again on unbind.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewQuestionDetailsFragment_ViewBinding implements Unbinder {
  private NewQuestionDetailsFragment target;

  @UiThread
  public NewQuestionDetailsFragment_ViewBinding(NewQuestionDetailsFragment target, View source) {
    this.target = target;

    // Butter Knife throws if either id is missing from the layout or has another view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_details, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuestionDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
