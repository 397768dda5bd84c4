package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.OrderListener;

/**
 * 订单处理
 */
public interface OrderService {

    void loadOrder(OrderListener listener, String orderId, Context context);

    void revokeOrder(OrderListener listener, String orderId, Context context);
}
