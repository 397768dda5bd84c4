/*
 * Looks up the refresh layout and the list by id in a root view and stores them in the activity's
 * fields. It also routes clicks on the back image to onViewClicked through a
 * SecretPapersClickListener. unbind undoes this only once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.zhihuizhijiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecretPapersActivity_ViewBinding implements Unbinder {
  private SecretPapersActivity target;

  /**
   * Kept only so unbind can detach the back image's listener.
   */
  private View viewImgBack;

  @UiThread
  public SecretPapersActivity_ViewBinding(SecretPapersActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretPapersActivity_ViewBinding(SecretPapersActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvSecretPapers = Utils.findRequiredViewAsType(source, R.id.rv_Secret_Papers, "field 'rvSecretPapers'", RecyclerView.class);
    // findRequiredView fails if the layout has no img_Back, and uses the description text to name
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new SecretPapersClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretPapersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvSecretPapers = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
