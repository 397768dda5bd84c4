/*
 * Declares the order and payment steps a page can ask for, from previewing goods to reading the
 * payment result, plus onDestroy to detach the view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * 订单支付 presenter：订单预览、已有订单、下单、支付、支付结果。
 */
public interface OrderPayPresenter {

    void loadOrderPreview(String goodsListJson, Context context);

    void loadOrderDetail(String orderId, Context context);

    void createOrder(String json, Context context);

    void payOrder(int orderId, String payType, Context context);

    void loadPayResult(String orderId, Context context);

    void onDestroy();
}
