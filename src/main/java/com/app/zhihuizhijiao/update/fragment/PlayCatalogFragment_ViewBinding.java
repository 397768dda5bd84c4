/*
 * Connects PlayCatalogFragment to its inflated layout. It fills the list and teacher-name fields
 * and routes taps on the download button to the fragment's onViewClick through
 * DownOffClickListener.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class PlayCatalogFragment_ViewBinding implements Unbinder {
  private PlayCatalogFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View downOffView;

  @UiThread
  public PlayCatalogFragment_ViewBinding(final PlayCatalogFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_play, "field 'recyclerView'", RecyclerView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'teacherName'", TextView.class);
    // The id is required because it carries the onViewClick handler. A layout without it fails
    // here.
    view = Utils.findRequiredView(source, R.id.tv_down_off, "method 'onViewClick'");
    downOffView = view;
    view.setOnClickListener(new DownOffClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCatalogFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.teacherName = null;

    // Removing the listener drops its link back to the fragment once the views are released.
    downOffView.setOnClickListener(null);
    downOffView = null;
  }
}
