package com.app.zhihuizhijiao.update.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Looks up DownloadVideoActivity's views by id, stores them in its fields and attaches click
 * listeners to the back, edit and delete views. It keeps those three views so that unbind can
 * detach their listeners. The required-view lookups throw when an id is missing from the layout,
 * so the layout must contain every bound id. unbind clears the fields and listeners and can run
 * only once.
 */
public class DownloadVideoActivity_ViewBinding implements Unbinder {
  private DownloadVideoActivity target;
  private View viewImgBack;
  private View viewTvEdit;
  private View viewTvDelete;

  @UiThread
  public DownloadVideoActivity_ViewBinding(DownloadVideoActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadVideoActivity_ViewBinding(final DownloadVideoActivity target, View source) {
    this.target = target;
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_down_video, "field 'recyclerView'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'checkBox'", CheckBox.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClick'");
    viewImgBack = view;
    view.setOnClickListener(new DownloadVideoBackClickListener(this, target));
    // tv_edit is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DownloadVideoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClick'");
    viewTvDelete = view;
    view.setOnClickListener(new DownloadVideoDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadVideoActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.checkBox = null;
    target.llEdit = null;
    target.tvEdit = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // listener objects built with this binding and the target.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
