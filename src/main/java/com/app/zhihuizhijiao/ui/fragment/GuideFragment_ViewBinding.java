package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds the guide image and its click handler to a GuideFragment and clears both on unbind.
 */
public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View imgGuideView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Guide, "field 'imgGuide' and method 'onViewClicked'");
    target.imgGuide = Utils.castView(view, R.id.img_Guide, "field 'imgGuide'", ImageView.class);
    imgGuideView = view;
    view.setOnClickListener(new GuideImageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // Unbinding twice throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuide = null;

    // Removing the listener drops its reference to the binding and fragment held by the view.
    imgGuideView.setOnClickListener(null);
    imgGuideView = null;
  }
}
