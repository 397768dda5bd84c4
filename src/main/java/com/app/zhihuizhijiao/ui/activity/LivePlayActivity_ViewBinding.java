/*
 * Binds LivePlayActivity's views for ButterKnife: the constructor finds each required view in the
 * source, stores it in the activity's field, and sends clicks on back, pay-order and close-panel
 * to onViewClicked through debouncing listeners. unbind clears those fields and listeners and can
 * run only once.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  private View viewImgBack;

  private View viewTvPayOrder;

  private View viewIvCloseSelectBottom;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    // Binds against the activity's decor view, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here; the quoted text names the field in
    // that error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpChat = Utils.findRequiredViewAsType(source, R.id.vp_Chat, "field 'vpChat'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tv_Online_Number, "field 'tvOnlineNumber'", TextView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.v_mask = Utils.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    // Only a click handler is attached; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "method 'onViewClicked'");
    viewTvPayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_select_bottom, "method 'onViewClicked'");
    viewIvCloseSelectBottom = view;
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
    LivePlayActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpChat = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvOnlineNumber = null;
    target.rl_head = null;
    target.v_mask = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvPayOrder.setOnClickListener(null);
    viewTvPayOrder = null;
    viewIvCloseSelectBottom.setOnClickListener(null);
    viewIvCloseSelectBottom = null;
  }
}
