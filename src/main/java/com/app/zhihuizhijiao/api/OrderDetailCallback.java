/*
 * Parses an order reply into OrderBean and hands its data to the OrderListener through
 * onOrderLoaded. Replies routed to onFailureMessage are dropped without notice.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.listener.OrderListener;
import com.google.gson.Gson;

/**
 * 订单详情回调（已有订单和订单预览回的是同一种 OrderBean）. Failures never reach the listener.
 */
class OrderDetailCallback extends AuthActivityCallback {

    final OrderRequester owner;
    final OrderListener listener;

    OrderDetailCallback(OrderRequester owner, Context context, OrderListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailureMessage(String msg) {

    }

    @Override
    public void onSuccessBody(String body) {
        Gson parser = new Gson();
        try {
            OrderBean orderBean = parser.fromJson(body, OrderBean.class);
            // A malformed body, or Gson's null result for an empty body, throws into the empty
            // catch, so onOrderLoaded is never called for that reply.
            listener.onOrderLoaded(orderBean.getData());
        } catch (Exception e) {

        }
    }
}
