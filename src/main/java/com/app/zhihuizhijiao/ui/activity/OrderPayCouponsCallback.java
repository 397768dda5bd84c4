/*
 * Parses the user's coupons for this order with Gson and refills the activity's two shared lists,
 * ableCoupons and unableCoupons, using each coupon's able flag. On failure the message is only
 * logged and both lists keep their previous contents.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CouponsBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

/**
 * 我的优惠券（按这次的商品）：按 able 分进可用和不可用两个列表，供优惠券弹窗显示。
 */
class OrderPayCouponsCallback extends AuthActivityCallback {

    final OrderPayActivity activity;

    OrderPayCouponsCallback(OrderPayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailureMessage(String message) {
        AppLog.print(message);
    }

    @Override
    public void onSuccessBody(String body) {
        CouponsBean couponsBean = new Gson().fromJson(body, CouponsBean.class);
        // Both lists are cleared before the null check, so a response with no data leaves them
        // empty instead of showing stale coupons.
        activity.ableCoupons.clear();
        activity.unableCoupons.clear();
        if (couponsBean.getData() == null) {
            return;
        }
        // Each coupon goes into exactly one of the two lists, and keeps the order it had in the
        // response.
        for (CouponsBean.DataBean bean : couponsBean.getData()) {
            (bean.isAble() ? activity.ableCoupons : activity.unableCoupons).add(bean);
        }
    }
}
