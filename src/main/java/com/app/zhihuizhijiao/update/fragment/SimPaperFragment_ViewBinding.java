/*
 * Binds SimPaperFragment's recyclerView to the sim_rv view when constructed and clears it on
 * unbind. findRequiredViewAsType fails if the view is missing or has another type, and a second
 * unbind throws IllegalStateException because the target is already cleared.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class SimPaperFragment_ViewBinding implements Unbinder {
  private SimPaperFragment target;

  @UiThread
  public SimPaperFragment_ViewBinding(SimPaperFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sim_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
