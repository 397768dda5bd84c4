/*
 * Declares the order calls: load, revoke, preview from a goods-list JSON, create from a JSON
 * string, and pay by order id with a pay type. Each answers through an OrderListener.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.OrderListener;

/**
 * 订单处理
 */
public interface OrderService {

    void loadOrder(OrderListener listener, String orderId, Context context);

    void revokeOrder(OrderListener listener, String orderId, Context context);

    void previewOrder(OrderListener listener, String goodsListJson, Context context);

    void createOrder(OrderListener listener, String json, Context context);

    void payOrder(OrderListener listener, int orderId, String payType, Context context);
}
