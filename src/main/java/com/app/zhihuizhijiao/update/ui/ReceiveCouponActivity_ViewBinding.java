/*
 * Binds ReceiveCouponActivity's five view fields and installs click listeners on tv_receive,
 * img_Back and tv_more. The listeners take both this binding and the activity. It keeps the three
 * clicked views so that unbind can remove those listeners after nulling the activity's fields. A
 * second unbind throws IllegalStateException.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveCouponActivity_ViewBinding implements Unbinder {
  private ReceiveCouponActivity target;

  /**
   * These views are kept only so that unbind can detach the listeners set in the constructor.
   */
  private View receiveView;

  private View backView;

  private View moreView;

  @UiThread
  public ReceiveCouponActivity_ViewBinding(ReceiveCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveCouponActivity_ViewBinding(final ReceiveCouponActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_able_num, "field 'tvNum'", TextView.class);
    // tv_receive is both a field and a click target, so it is found once, then cast for the field
    // and given a listener. The description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    receiveView = view;
    view.setOnClickListener(new ReceiveCouponReceiveAllClickListener(this, target));
    target.llAble = Utils.findRequiredViewAsType(source, R.id.ll_able, "field 'llAble'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // img_Back and tv_more have no activity field; only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ReceiveCouponBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new ReceiveCouponMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before any other work, so a repeated unbind fails at the null check
    // instead of reaching the fields again.
    ReceiveCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNum = null;
    target.tvReceive = null;
    target.llAble = null;
    target.refreshLayout = null;

    // Removing the listeners stops these views from dispatching clicks to the activity after
    // unbind.
    receiveView.setOnClickListener(null);
    receiveView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
