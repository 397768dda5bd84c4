/*
 * Click handler for the available tab of the coupon popup. It moves the underline to this tab and
 * points the shared coupon adapter at the activity's available list, mirroring the unavailable-tab
 * listener.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.TextView;

/**
 * 优惠券弹窗的“可用”页签：下划线移到这一页签，列表换成可用的券。
 */
class OrderPayPopupAbleListener implements View.OnClickListener {

    final OrderPayActivity activity;
    final TextView tvAbleCoupons;
    final View tvAbleCouponsLine;
    final TextView tvUnableCoupons;
    final View tvUnableCouponsLine;

    OrderPayPopupAbleListener(OrderPayActivity activity, TextView tvAbleCoupons, View tvAbleCouponsLine,
                           TextView tvUnableCoupons, View tvUnableCouponsLine) {
        this.activity = activity;
        this.tvAbleCoupons = tvAbleCoupons;
        this.tvAbleCouponsLine = tvAbleCouponsLine;
        this.tvUnableCoupons = tvUnableCoupons;
        this.tvUnableCouponsLine = tvUnableCouponsLine;
    }

    @Override
    public void onClick(View v) {
        tvAbleCouponsLine.setVisibility(View.VISIBLE);
        tvUnableCouponsLine.setVisibility(View.INVISIBLE);
        // setNewData replaces the adapter's whole list, so switching tabs never mixes the two
        // lists.
        activity.couponAdapter.setNewData(activity.ableCoupons);
    }
}
