/*
 * Parses a coupon list reply into MyCouponsActivity's adapter and shows failures as a toast.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CouponListBean;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * 一栏优惠券
 */
class MyCouponsCallback extends AuthActivityCallback {

    final MyCouponsActivity activity;

    MyCouponsCallback(MyCouponsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        CouponListBean bean = new Gson().fromJson(body, CouponListBean.class);
        // When the reply has no data object, null is passed instead of calling getList on it.
        activity.adapter.setNewData(bean.getData() == null ? null : bean.getData().getList());
    }

    @Override
    public void onFailureMessage(String msg) {
        // The raw message is passed through ReplyMessage.of before it is shown.
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
