/*
 * Requests one page of orders filtered by status and hands the reply to an OrderListCallback bound
 * to this presenter. loadPage is a shortcut with the status fixed.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.MyOrderView;

/**
 * 我的订单：按状态分页读取（GET /mv1/order/list）
 */
public class MyOrderPresenter {

    MyOrderView view;

    public MyOrderPresenter(MyOrderView view) {
        this.view = view;
    }

    /**
     * @param status 1 待支付，2 已支付，3 已取消，空串为全部
     */
    public void loadOrders(int page, String status, Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/order/list")
                .a((Object) context.getClass().getSimpleName())
                .a("page", page, new boolean[0])
                .a("status", status, new boolean[0])
                .a(new OrderListCallback(this, context));
    }

    /** 编辑订单页：全部订单 */
    public void loadPage(int page, Context context) {
        // The same request as loadOrders, with an empty status string.
        loadOrders(page, "", context);
    }

    public void onDestroy() {
        view = null;
    }
}
