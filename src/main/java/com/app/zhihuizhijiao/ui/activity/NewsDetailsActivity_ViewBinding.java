/*
 * Binds NewsDetailsActivity's back image, title and WebView from a root view into the activity's
 * fields, and wires the back image's click to a NewsDetailsClickListener. unbind reverses both
 * steps. It may run only once: the first call nulls target, and a second call throws
 * IllegalStateException.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds the article's back button, title and content views; the back button goes to
 * onViewClicked.
 */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null here is how unbind detects a repeated call.
   */
  private NewsDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View viewImgBack;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.img_Back is not in the layout. The description string is only used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new NewsDetailsClickListener(this, target));
    // Plain field bindings with no click handling. Each throws if the id is missing or the view is
    // not of the given type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_Content, "field 'webContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass null fields along.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Activity code that runs
    // after unbind sees null here.
    target.imgBack = null;
    target.tvTitle = null;
    target.webContent = null;

    // Detaches the listener before dropping the reference, so the view no longer holds a listener
    // that points back at the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
