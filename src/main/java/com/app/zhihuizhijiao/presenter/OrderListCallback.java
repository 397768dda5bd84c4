/*
 * Turns one page of the order list into a list for MyOrderPresenter's view. A missing data object
 * or a missing list becomes an empty ArrayList, so the view gets an empty list instead of null.
 * Failure text passes through ReplyMessage.of before it reaches the view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.OrderListBean;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 一页订单
 */
class OrderListCallback extends AuthActivityCallback {

    /**
     * Presenter whose view field is read again on each reply.
     */
    final MyOrderPresenter presenter;

    OrderListCallback(MyOrderPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        OrderListBean bean = new Gson().fromJson(body, OrderListBean.class);
        if (presenter.view != null) {
            presenter.view.onOrders(bean.getData() == null || bean.getData().getList() == null
                    ? new ArrayList<>() : bean.getData().getList());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        if (presenter.view != null) {
            presenter.view.onOrdersFailed(ReplyMessage.of(msg));
        }
    }
}
