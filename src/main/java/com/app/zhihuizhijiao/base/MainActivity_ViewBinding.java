/*
 * ButterKnife binding for MainActivity. The two-argument constructor finds each required view in
 * the source, casts it into the activity's field and keeps its own reference for unbinding. unbind
 * clears both sets of references. Each tab button gets its own MainTabViewClickListener.
 */
package com.app.zhihuizhijiao.base;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds MainActivity's five tab buttons and root layout; a click on any tab goes to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * These references are kept apart from the activity's fields so unbind can still detach the
   * listeners after clearing those fields.
   */
  private View viewCurriculum;
  private View viewHomePage;
  private View viewInformation;
  private View viewMy;
  private View viewNews;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view spans the whole window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rb_Curriculum, "field 'rbCurriculum' and method 'onViewClicked'");
    // castView fails if the found view is not a RadioButton, so a layout type mismatch surfaces
    // here rather than at first use.
    target.rbCurriculum = Utils.castView(view, R.id.rb_Curriculum, "field 'rbCurriculum'", RadioButton.class);
    viewCurriculum = view;
    // Each button gets a separate listener instance holding this binding and the activity.
    view.setOnClickListener(new MainTabViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_Home_Page, "field 'rbHomePage' and method 'onViewClicked'");
    target.rbHomePage = Utils.castView(view, R.id.rb_Home_Page, "field 'rbHomePage'", RadioButton.class);
    viewHomePage = view;
    view.setOnClickListener(new MainTabViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_Information, "field 'rbInformation' and method 'onViewClicked'");
    target.rbInformation = Utils.castView(view, R.id.rb_Information, "field 'rbInformation'", RadioButton.class);
    viewInformation = view;
    view.setOnClickListener(new MainTabViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_My, "field 'rbMy' and method 'onViewClicked'");
    target.rbMy = Utils.castView(view, R.id.rb_My, "field 'rbMy'", RadioButton.class);
    viewMy = view;
    view.setOnClickListener(new MainTabViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_News, "field 'rbNews' and method 'onViewClicked'");
    target.rbNews = Utils.castView(view, R.id.rb_News, "field 'rbNews'", RadioButton.class);
    viewNews = view;
    view.setOnClickListener(new MainTabViewClickListener(this, target));
    // The root layout has no click listener, so unbind only clears its field.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_Root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target right after this check makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCurriculum = null;
    target.rbHomePage = null;
    target.rbInformation = null;
    target.rbMy = null;
    target.rbNews = null;
    target.rlRoot = null;

    // Removing the listeners makes the views drop the MainTabViewClickListener instances set in
    // the constructor.
    viewCurriculum.setOnClickListener(null);
    viewCurriculum = null;
    viewHomePage.setOnClickListener(null);
    viewHomePage = null;
    viewInformation.setOnClickListener(null);
    viewInformation = null;
    viewMy.setOnClickListener(null);
    viewMy = null;
    viewNews.setOnClickListener(null);
    viewNews = null;
  }
}
