package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api.OrderRequester;
import com.app.zhihuizhijiao.api.PayResultRequester;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.contract.OrderPayView;
import com.app.zhihuizhijiao.listener.OrderListener;
import com.app.zhihuizhijiao.listener.PayResultListener;

/**
 * 订单支付 presenter 的实现：已有订单走 OrderRequester（/mv1/order），支付结果走
 * PayResultRequester（/mv1/order/pay-result）。首版代码没有写出订单预览、下单和支付的
 * 接口地址，所以这三个请求还不发，由订单的任务补全。
 */
public class OrderPayPresenterImpl implements OrderPayPresenter, OrderListener, PayResultListener {

    OrderPayView view;

    public OrderPayPresenterImpl(OrderPayView view) {
        this.view = view;
    }

    @Override
    public void loadOrderPreview(String goodsListJson, Context context) {
    }

    @Override
    public void loadOrderDetail(String orderId, Context context) {
        new OrderRequester().loadOrder(this, orderId, context);
    }

    @Override
    public void createOrder(String json, Context context) {
    }

    @Override
    public void payOrder(int orderId, String payType, Context context) {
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
