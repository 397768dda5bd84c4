/*
 * Binds CheckDownloadActivity's views with ButterKnife. It finds the list, the select-all checkbox
 * and the title by id, and attaches listeners to the back, download and see-downloads views. It
 * keeps references to those three views only so that unbind can detach their listeners.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class CheckDownloadActivity_ViewBinding implements Unbinder {
  private CheckDownloadActivity target;
  private View viewImgBack;
  private View viewTvDownload;
  private View viewTvSeeDownload;

  @UiThread
  public CheckDownloadActivity_ViewBinding(CheckDownloadActivity target) {
    // Uses the window's decor view as the root for the id lookups, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDownloadActivity_ViewBinding(final CheckDownloadActivity target, View source) {
    this.target = target;
    View view;
    // Each required lookup fails right away when the id is missing or has the wrong type, rather
    // than leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_check_down, "field 'recyclerView'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'checkBox'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClick'");
    viewImgBack = view;
    view.setOnClickListener(new CheckDownloadBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClick'");
    viewTvDownload = view;
    // Each clickable view gets its own listener instance, which holds both this binding and the
    // target activity.
    view.setOnClickListener(new CheckDownloadStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_see_download, "method 'onViewClick'");
    viewTvSeeDownload = view;
    view.setOnClickListener(new CheckDownloadSeeDownloadsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDownloadActivity target = this.target;
    // Guards against a second unbind call, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.checkBox = null;
    target.tvTitle = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    viewTvSeeDownload.setOnClickListener(null);
    viewTvSeeDownload = null;
  }
}
