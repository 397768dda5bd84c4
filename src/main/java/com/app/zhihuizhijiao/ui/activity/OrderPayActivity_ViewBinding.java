/*
 * Binds the order payment screen's views into OrderPayActivity's fields and sends the clicks of
 * eleven views to one method, target.onViewClicked(View), which receives the clicked view. Every
 * listener is a Butter Knife DebouncingOnClickListener, which ignores a second tap that arrives
 * before the first click has been handled. The constructor needs the layout already inflated:
 * every lookup throws if its id is missing or the view has the wrong type. unbind nulls every
 * bound field, detaches all eleven listeners, and throws if called twice.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import com.app.zhihuizhijiao.utils.ExpandableLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Null here marks the binding as already cleared.
   */
  private OrderPayActivity target;

  /**
   * The view fields hold only the clickable views, so unbind can remove their listeners. Views
   * bound only into activity fields are not kept here.
   */
  private View viewimgBack;

  private View viewllaliPay;

  private View viewllWxPay;

  private View viewllUnionPay;

  private View viewtxttopay;

  private View viewtvaddnewaddress;

  private View viewtvChangeAddress;

  private View viewtvcouponarrow;

  private View viewtvbestfree;

  private View viewtxttoPhone;

  private View viewllcouponlq;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the search root, so it finds any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups with no click handling. Ids and field names do not always match (iv_wx_pay
    // binds imgWxpay), so renaming an id in the layout also means changing it here.
    target.imgUnionPay = Utils.findRequiredViewAsType(source, R.id.img_UnionPay, "field 'imgUnionPay'", ImageView.class);
    target.imgWxpay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'imgWxpay'", ImageView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'imgAlipay'", ImageView.class);
    // Pattern for views that are both a field and a click target: look the view up once, cast it
    // into the activity's field, remember it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_WxPay, "field 'llWxPay' and method 'onViewClicked'");
    target.llWxPay = Utils.castView(view, R.id.ll_WxPay, "field 'llWxPay'", LinearLayout.class);
    viewllWxPay = view;
    // Each anonymous listener forwards to the same onViewClicked with the clicked view. Adding a
    // clickable view means adding a branch for it on the activity side.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    viewllaliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pay button goes through the same debounced path as the others, so a quick double tap
    // reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.txt_topay, "field 'txtTopay' and method 'onViewClicked'");
    target.txtTopay = Utils.castView(view, R.id.txt_topay, "field 'txtTopay'", TextView.class);
    viewtxttopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field toPhone is bound from R.id.txt_toPhone; the description strings name the field,
    // not the id.
    view = Utils.findRequiredView(source, R.id.txt_toPhone, "field 'toPhone' and method 'onViewClicked'");
    target.toPhone = Utils.castView(view, R.id.txt_toPhone, "field 'toPhone'", TextView.class);
    viewtxttoPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rvGoods and recyclerView (R.id.rv_order_gift) are two separate lists, and code elsewhere in
    // the activity must use the matching one.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_Goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_amount, "field 'tvAmount'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_address_manage_default, "field 'aSwitch'", Switch.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_discount, "field 'tvDiscount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_gift, "field 'recyclerView'", RecyclerView.class);
    // This is the layout that OrderPayExpandClickListener later opens with setExpansion(1f). That
    // listener relies on this field having been bound.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expand_lin, "field 'expandableLayout'", ExpandableLayout.class);
    target.expandLin = Utils.findRequiredViewAsType(source, R.id.expand_btm, "field 'expandLin'", LinearLayout.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    // Another view that is both a field and a click target. tvBest comes from R.id.tv_best_free
    // and is kept in viewtvbestfree for unbind.
    view = Utils.findRequiredView(source, R.id.tv_best_free, "field 'tvBest' and method 'onViewClicked'");
    target.tvBest = Utils.castView(view, R.id.tv_best_free, "field 'tvBest'", TextView.class);
    viewtvbestfree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // OrderPayCouponsListCallback toggles this view between VISIBLE and GONE depending on whether
    // the course has coupons to claim.
    target.llCouponsVisi = Utils.findRequiredViewAsType(source, R.id.ll_coupon_visi, "field 'llCouponsVisi'", LinearLayout.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvPointsMon = Utils.findRequiredViewAsType(source, R.id.tv_points_mon, "field 'tvPointsMon'", TextView.class);
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    // Both address buttons, adding here and changing further down, send their clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_new_address, "field 'tvAddAddress'", TextView.class);
    viewtvaddnewaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_arrow, "field 'tvCouponArrow' and method 'onViewClicked'");
    target.tvCouponArrow = Utils.castView(view, R.id.tv_coupon_arrow, "field 'tvCouponArrow'", TextView.class);
    viewtvcouponarrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_lq, "field 'llCouponLq' and method 'onViewClicked'");
    // The Java type comes from the layout, so castView throws if this view is not a
    // RelativeLayout.
    target.llCouponLq = Utils.castView(view, R.id.ll_coupon_lq, "field 'llCouponLq'", RelativeLayout.class);
    viewllcouponlq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.couponFree = Utils.findRequiredViewAsType(source, R.id.tv_coupon_free, "field 'couponFree'", TextView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'llPoints'", LinearLayout.class);
    // The last three views are click-only: no activity field receives them, and only the view
    // fields in this class keep hold of them.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewimgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_UnionPay, "method 'onViewClicked'");
    viewllUnionPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Change_Address, "method 'onViewClicked'");
    viewtvChangeAddress = view;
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
    // The local copy lets this.target be cleared first while the activity's fields can still be
    // reached below.
    OrderPayActivity target = this.target;
    // A second unbind stops here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity. Activity code that runs after this sees
    // null in these fields.
    target.imgUnionPay = null;
    target.imgWxpay = null;
    target.imgAlipay = null;
    target.llWxPay = null;
    target.llAliPay = null;
    target.txtTopay = null;
    target.toPhone = null;
    target.rvGoods = null;
    target.tvTotalPrice = null;
    target.tvAmount = null;
    target.tvExpand = null;
    target.aSwitch = null;
    target.tvTotalDiscount = null;
    target.tvDiscount = null;
    target.recyclerView = null;
    target.expandableLayout = null;
    target.expandLin = null;
    target.llGift = null;
    target.tvBest = null;
    target.llCouponsVisi = null;
    target.tvPoints = null;
    target.tvPointsMon = null;
    target.tvDiscountCoupon = null;
    target.txtTotalPrice = null;
    target.tvAddAddress = null;
    target.llAddress = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.tvCouponArrow = null;
    target.llCouponLq = null;
    target.ivExpand = null;
    target.couponFree = null;
    target.llPoints = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. Then the reference here is dropped.
    viewimgBack.setOnClickListener(null);
    viewimgBack = null;
    viewllaliPay.setOnClickListener(null);
    viewllaliPay = null;
    viewllWxPay.setOnClickListener(null);
    viewllWxPay = null;
    viewllUnionPay.setOnClickListener(null);
    viewllUnionPay = null;
    viewtxttopay.setOnClickListener(null);
    viewtxttopay = null;
    viewtvaddnewaddress.setOnClickListener(null);
    viewtvaddnewaddress = null;
    viewtvChangeAddress.setOnClickListener(null);
    viewtvChangeAddress = null;
    viewtvcouponarrow.setOnClickListener(null);
    viewtvcouponarrow = null;
    viewtvbestfree.setOnClickListener(null);
    viewtvbestfree = null;
    viewtxttoPhone.setOnClickListener(null);
    viewtxttoPhone = null;
    viewllcouponlq.setOnClickListener(null);
    viewllcouponlq = null;
  }
}
