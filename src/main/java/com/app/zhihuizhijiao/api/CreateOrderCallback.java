/*
 * Reads the new order's id from data.order_id in a successful create-order reply and passes it to
 * the OrderListener as an int.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.OrderListener;

import org.json.JSONObject;

/**
 * 下单回调：把 data.order_id 交给 listener。失败不回调。
 */
class CreateOrderCallback extends AuthActivityCallback {

    final OrderRequester owner;
    final OrderListener listener;

    CreateOrderCallback(OrderRequester owner, Context context, OrderListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailureMessage(String msg) {

    }

    @Override
    public void onSuccessBody(String body) {
        try {
            // A non-JSON body, a missing data object, or a missing or non-numeric order_id throws
            // JSONException. The empty catch swallows it, and the listener is never called.
            listener.onOrderCreated(new JSONObject(body).getJSONObject("data").getInt("order_id"));
        } catch (Exception e) {

        }
    }
}
