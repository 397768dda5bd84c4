package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.OrderListener;

/**
 * 订单处理实现
 *
 */
public class OrderRequester implements OrderService {

    /**
     * 获取订单
     *
     * @param listener
     * @param orderId
     * @param context
     */
    @Override
    public void loadOrder(final OrderListener listener, String orderId, Context context) {
        ((com.lzy.okgo.k.b_2) ((com.lzy.okgo.k.b_2) com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/order")
                .a(context.getClass().getSimpleName()))
                .a("order_id", orderId, new boolean[0]))
                .a(new OrderDetailCallback(
                        this, context, listener));
    }

    /**
     * 订单撤销
     *
     * @param listener
     * @param orderId
     * @param context
     */
    @Override
    public void revokeOrder(final OrderListener listener, String orderId, Context context) {
        ((com.lzy.okgo.k.f_2) ((com.lzy.okgo.k.f_2) com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/order/revoke")
                .a((Object) context.getClass().getSimpleName()))
                .a("order_id", orderId, new boolean[0]))
                .a(new RevokeOrderCallback(this, context, listener));
    }

}
