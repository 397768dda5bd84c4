/*
 * Binds the views of DownloadVideoActivity by id into its fields and routes clicks on the back
 * icon, edit, select-all and delete views to onViewClicked. The constructor looks up each required
 * view in the source tree, casts it, stores it in the target and attaches a debouncing click
 * listener. The view fields keep the clicked views so unbind can detach those listeners. unbind
 * nulls the target's fields and may run only once.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class DownloadVideoActivity_ViewBinding implements Unbinder {
  private DownloadVideoActivity target;

  private View viewImgBack;

  private View viewTvEdit;

  private View viewTvDelete;

  private View viewTvAllSelect;

  @UiThread
  public DownloadVideoActivity_ViewBinding(DownloadVideoActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadVideoActivity_ViewBinding(final DownloadVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing,
    // so a layout lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_Chapter, "field 'rvChapter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_Edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_Edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_Editor, "field 'llEditor'", LinearLayout.class);
    target.rvDownVideo = Utils.findRequiredViewAsType(source, R.id.rv_DownVideo, "field 'rvDownVideo'", RecyclerView.class);
    // tv_All_Select and tv_Delete have no field in the activity, so only their click listener is
    // bound.
    view = Utils.findRequiredView(source, R.id.tv_All_Select, "method 'onViewClicked'");
    viewTvAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Delete, "method 'onViewClicked'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadVideoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rvChapter = null;
    target.tvEdit = null;
    target.llEditor = null;
    target.rvDownVideo = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvAllSelect.setOnClickListener(null);
    viewTvAllSelect = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
