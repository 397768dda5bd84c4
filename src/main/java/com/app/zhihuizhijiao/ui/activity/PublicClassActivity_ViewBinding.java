/*
 * Butter Knife style binding for the public-class page. The constructor looks up the title,
 * refresh layout and list and attaches a click listener to the back button. unbind clears all of
 * these so the activity holds no views after teardown.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.custom_view.PullDownRefreshLayout;

public class PublicClassActivity_ViewBinding implements Unbinder {
  private PublicClassActivity target;

  private View viewtvBack;

  @UiThread
  public PublicClassActivity_ViewBinding(PublicClassActivity target) {
    // Without an explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicClassActivity_ViewBinding(final PublicClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_Back, "method 'onViewClicked'");
    viewtvBack = view;
    view.setOnClickListener(new PublicClassClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.pullDownRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_Down_RefreshLayout, "field 'pullDownRefreshLayout'", PullDownRefreshLayout.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_Class, "field 'rvClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassActivity target = this.target;
    // A second unbind is rejected because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pullDownRefreshLayout = null;
    target.rvClass = null;

    viewtvBack.setOnClickListener(null);
    viewtvBack = null;
  }
}
