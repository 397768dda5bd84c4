/*
 * Delivers the trade number and total amount as strings, or a failure.
 */
package com.app.zhihuizhijiao.listener;

/**
 * 支付结果回调
 */
public interface PayResultListener {

    void onPayResultLoaded(String outTradeNo, String totalAmount);

    void onPayResultFailed();
}
