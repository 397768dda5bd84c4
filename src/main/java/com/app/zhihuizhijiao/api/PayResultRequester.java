/*
 * Queries the payment result of one order and answers through a PayResultCallback.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.PayResultListener;

/**
 * 支付结果查询
 */
public class PayResultRequester {

    /**
     * The calling screen supplies both the first value in the chain, its simple class name, and
     * the callback's context.
     */
    public void loadPayResult(PayResultListener listener, String orderId, Context context) {
        ((com.lzy.okgo.k.b_2) ((com.lzy.okgo.k.b_2) com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/order/pay-result")
                .a(context.getClass().getSimpleName()))
                .a("order_id", orderId, new boolean[0]))
                .a(new PayResultCallback(this, context, listener));
    }
}
