/*
 * Forwards each order and payment step to a new OrderRequester or PayResultRequester, passing
 * itself as the listener, and relays the listener callbacks to OrderPayView. createOrder records
 * the chosen pay type before sending, and onOrderCreated later reads it to choose between web pay
 * and asking for permissions, so the two calls share that field. Created order ids are also stored
 * globally in AppUtils.payOrderId. Each relay checks the view first, so results after onDestroy
 * are ignored.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.zhihuizhijiao.api.OrderRequester;
import com.app.zhihuizhijiao.api.PayResultRequester;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.bean.PayOrderBean;
import com.app.zhihuizhijiao.bean.WXPayBean;
import com.app.zhihuizhijiao.contract.OrderPayView;
import com.app.zhihuizhijiao.listener.OrderListener;
import com.app.zhihuizhijiao.listener.PayResultListener;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.google.gson.Gson;

/**
 * 订单支付 presenter 的实现：订单预览、已有订单、下单和支付走 OrderRequester
 * （/mv1/order/preview、/mv1/order、/mv1/order/create、/mv1/order/pay），支付结果走
 * PayResultRequester（/mv1/order/pay-result）。
 */
public class OrderPayPresenterImpl implements OrderPayPresenter, OrderListener, PayResultListener {

    OrderPayView view;
    /** 下单时选的支付方式："" 去网页支付，其余先取权限再支付 */
    String payType;

    public OrderPayPresenterImpl(OrderPayView view) {
        this.view = view;
    }

    @Override
    public void loadOrderPreview(String goodsListJson, Context context) {
        new OrderRequester().previewOrder(this, goodsListJson, context);
    }

    @Override
    public void loadOrderDetail(String orderId, Context context) {
        new OrderRequester().loadOrder(this, orderId, context);
    }

    @Override
    public void createOrder(String json, Context context) {
        // Parses the same JSON that is sent, only to keep pay_type for onOrderCreated; a later
        // createOrder call overwrites it.
        payType = new Gson().fromJson(json, PayOrderBean.class).getPay_type();
        new OrderRequester().createOrder(this, json, context);
    }

    @Override
    public void payOrder(int orderId, String payType, Context context) {
        // This payType parameter shadows the field and is not stored.
        new OrderRequester().payOrder(this, orderId, payType, context);
    }

    @Override
    public void loadPayResult(String orderId, Context context) {
        new PayResultRequester().loadPayResult(this, orderId, context);
    }

    @Override
    public void onOrderLoaded(OrderBean.DataBean order) {
        if (view != null) {
            view.bindOrder(order);
        }
    }

    @Override
    public void onOrderRevoked() {
    }

    @Override
    public void onOrderCreated(int orderId) {
        // Saved as a string before the view check, so it is recorded even when the page is already
        // gone.
        AppUtils.payOrderId = String.valueOf(orderId);
        if (view == null) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so a missing or empty pay_type opens web
        // pay; any other non-empty value goes to requestPermissions.
        if (TextUtils.isEmpty(payType)) {
            view.openWebPay(orderId);
        } else {
            view.requestPermissions(orderId);
        }
    }

    @Override
    public void onWeChatPay(WXPayBean.DataBean data) {
        if (view != null) {
            view.startWeChatPay(data);
        }
    }

    @Override
    public void onAliPay(String orderInfo) {
        if (view != null) {
            view.runInBackground(orderInfo);
        }
    }

    @Override
    public void onPayResultLoaded(String outTradeNo, String totalAmount) {
        if (view != null) {
            view.openPayComplete(outTradeNo, totalAmount);
        }
    }

    @Override
    public void onPayResultFailed() {
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
