/*
 * ButterKnife binding for OutLineFragment: the constructor finds rv_OutLine in the source view and
 * stores it in the fragment, failing if the view is missing or is not a RecyclerView; unbind
 * clears it again.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class OutLineFragment_ViewBinding implements Unbinder {
  private OutLineFragment target;

  @UiThread
  public OutLineFragment_ViewBinding(OutLineFragment target, View source) {
    this.target = target;

    target.rvOutLine = Utils.findRequiredViewAsType(source, R.id.rv_OutLine, "field 'rvOutLine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLineFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOutLine = null;
  }
}
