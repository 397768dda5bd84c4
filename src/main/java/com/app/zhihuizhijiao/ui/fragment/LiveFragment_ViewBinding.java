/*
 * Fills LiveFragment's live list and title fields from the source view. It keeps the back button
 * so unbind can remove its click listener. unbind clears all three and throws if it runs a second
 * time.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds the live list and title into the fragment; the back button goes to onViewClicked.
 */
public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  private View viewBack;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    View view;
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_Live, "field 'rvLive'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    // Back is looked up only for its click, so it is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_Back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new LiveViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // A null target means the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLive = null;
    target.tvTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
