/*
 * Delivers order data, the revoked signal, a new order's int id, and the payment details for
 * either a WeChat Pay or an Alipay payment.
 */
package com.app.zhihuizhijiao.listener;

import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.bean.WXPayBean;

/**
 * 订单回调
 */
public interface OrderListener {

    void onOrderLoaded(OrderBean.DataBean order);

    void onOrderRevoked();

    /** 下单成功 */
    void onOrderCreated(int orderId);

    /** 微信支付参数 */
    void onWeChatPay(WXPayBean.DataBean data);

    /** 支付宝的订单串 */
    void onAliPay(String orderInfo);
}
