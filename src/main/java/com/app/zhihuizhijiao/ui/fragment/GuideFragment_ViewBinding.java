/*
 * The constructor looks up the required guide image and the enter button under source, and keeps
 * the button so unbind can detach the GuideViewClickListener it attaches.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds the guide image and the enter button's click handler to a GuideFragment and clears both
 * on unbind.
 */
public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View viewIntoMine;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    target.imgGuide = Utils.findRequiredViewAsType(source, R.id.img_Guide, "field 'imgGuide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_IntoMine, "method 'onViewClicked'");
    viewIntoMine = view;
    view.setOnClickListener(new GuideViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind throws here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuide = null;

    // The listener is removed before the button reference is dropped; after that the listener no
    // longer holds this binding or the fragment.
    viewIntoMine.setOnClickListener(null);
    viewIntoMine = null;
  }
}
