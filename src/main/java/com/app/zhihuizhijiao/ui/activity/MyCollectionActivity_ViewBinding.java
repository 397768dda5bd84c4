/*
 * Finds the tab strip and the view pager in the given root and stores them on the activity. The
 * back image gets a MyCollectionClickListener built from this binding and the activity. unbind,
 * allowed once, clears both fields, detaches that listener and drops the stored image view.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.zhihuizhijiao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Kept only so unbind can detach the back image's listener.
   */
  private View viewImgBack;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_Collection, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new MyCollectionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
