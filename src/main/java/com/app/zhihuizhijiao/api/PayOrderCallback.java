/*
 * Turns a successful pay reply into the payment data the OrderListener needs. The payType given at
 * construction chooses how the body is read.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.WXPayBean;
import com.app.zhihuizhijiao.listener.OrderListener;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 支付回调：支付宝（ALI_PAY）的 data 是订单串，微信的 data 是支付参数。
 */
class PayOrderCallback extends AuthActivityCallback {

    final OrderRequester owner;
    final OrderListener listener;
    /**
     * Matched exactly against ALI_PAY. A null or any other value takes the WXPayBean branch.
     */
    final String payType;

    PayOrderCallback(OrderRequester owner, Context context, OrderListener listener, String payType) {
        super(context);
        this.owner = owner;
        this.listener = listener;
        this.payType = payType;
    }

    @Override
    public void onFailureMessage(String msg) {

    }

    @Override
    public void onSuccessBody(String body) {
        try {
            if ("ALI_PAY".equals(payType)) {
                // For ALI_PAY the data field is read as a string. A non-JSON body or a missing
                // data field throws into the empty catch, so no pay callback fires.
                listener.onAliPay(new JSONObject(body).getString("data"));
            } else {
                // For any other payType the whole body is parsed as WXPayBean, and its data object
                // is passed on.
                listener.onWeChatPay(new Gson().fromJson(body, WXPayBean.class).getData());
            }
        } catch (Exception e) {

        }
    }
}
