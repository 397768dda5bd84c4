/*
 * Binds the rv_Collect RecyclerView from the root view into the fragment's rvCollect field, and
 * clears it again on unbind. unbind may run only once: a second call finds target already null and
 * throws IllegalStateException.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class CollectLiveFragment_ViewBinding implements Unbinder {
  private CollectLiveFragment target;

  @UiThread
  public CollectLiveFragment_ViewBinding(CollectLiveFragment target, View source) {
    this.target = target;

    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_Collect, "field 'rvCollect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the field is what makes a repeated unbind
    // detectable.
    this.target = null;

    target.rvCollect = null;
  }
}
