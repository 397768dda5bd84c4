/*
 * Binds the rv_Course_Catalogue RecyclerView from the root view into the fragment's
 * rvCourseCatalogue field, and clears it on unbind. A second unbind finds target already null and
 * throws IllegalStateException, so each binding is released exactly once.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class CourseCatalogueFragment_ViewBinding implements Unbinder {
  private CourseCatalogueFragment target;

  @UiThread
  public CourseCatalogueFragment_ViewBinding(CourseCatalogueFragment target, View source) {
    this.target = target;

    target.rvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_Course_Catalogue, "field 'rvCourseCatalogue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseCatalogue = null;
  }
}
