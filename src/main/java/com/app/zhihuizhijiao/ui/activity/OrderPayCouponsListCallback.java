/*
 * Parses the list of coupons that can be claimed for this course and shows or hides the activity's
 * claim area, llCouponsVisi. On failure the message is only logged and the area keeps its current
 * visibility.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.view.View;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CouponsBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

/**
 * 这门课可领的优惠券：有券时显示领券区。
 */
class OrderPayCouponsListCallback extends AuthActivityCallback {

    final OrderPayActivity activity;

    OrderPayCouponsListCallback(OrderPayActivity activity, Context context) {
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
        // Null data and an empty list both count as none. For example, {"data":[]} sets the area
        // to GONE, so it takes up no space.
        boolean hasCoupons = couponsBean.getData() != null && couponsBean.getData().size() > 0;
        activity.llCouponsVisi.setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
    }
}
