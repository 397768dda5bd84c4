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

    /**
     * 订单预览：按 goods_list 算价格、优惠和积分
     */
    @Override
    public void previewOrder(final OrderListener listener, String goodsListJson, Context context) {
        ((com.lzy.okgo.k.f_2) com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/order/preview")
                .a((Object) context.getClass().getSimpleName()))
                .b(goodsListJson)
                .a(new OrderDetailCallback(this, context, listener));
    }

    /**
     * 下单
     */
    @Override
    public void createOrder(final OrderListener listener, String json, Context context) {
        ((com.lzy.okgo.k.f_2) com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/order/create")
                .a((Object) context.getClass().getSimpleName()))
                .b(json)
                .a(new CreateOrderCallback(this, context, listener));
    }

    /**
     * 支付：微信回支付参数，支付宝回订单串
     */
    @Override
    public void payOrder(final OrderListener listener, int orderId, String payType, Context context) {
        ((com.lzy.okgo.k.f_2) ((com.lzy.okgo.k.f_2) ((com.lzy.okgo.k.f_2) com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/order/pay")
                .a((Object) context.getClass().getSimpleName()))
                .a("order_id", orderId, new boolean[0]))
                .a("pay_type", payType, new boolean[0]))
                .a(new PayOrderCallback(this, context, listener, payType));
    }
}
