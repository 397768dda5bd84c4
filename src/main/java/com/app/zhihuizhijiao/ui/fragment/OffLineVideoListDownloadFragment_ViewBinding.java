/*
 * Connects the finished-list fragment's views to its fields and routes select-all and delete
 * clicks to listener objects. The constructor looks up each view by id in the source view. unbind
 * reverses this, and a second call throws.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class OffLineVideoListDownloadFragment_ViewBinding implements Unbinder {

  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private OffLineVideoListDownloadFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View selectAllView;
  private View deleteView;

  @UiThread
  public OffLineVideoListDownloadFragment_ViewBinding(final OffLineVideoListDownloadFragment target, View source) {
    this.target = target;

    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_Video_List, "field 'rvVideoList'", RecyclerView.class);

    View view;
    // The description string goes into ButterKnife's error message if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_All_Select, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tv_All_Select, "field 'tvAllSelect'", TextView.class);
    selectAllView = view;
    // The listener gets both this binding and the fragment.
    view.setOnClickListener(new OffLineDownloadSelectAllClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_Delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_Delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new OffLineDownloadDeleteClickListener(this, target));

    target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_Editor, "field 'llEditor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineVideoListDownloadFragment target = this.target;
    // Guards against a second unbind, when the fields have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoList = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.llEditor = null;

    // Removes the click listeners as well as dropping the references to the views.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
