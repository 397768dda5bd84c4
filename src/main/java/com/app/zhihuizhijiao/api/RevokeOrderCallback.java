/*
 * Tells the OrderListener that an order was revoked as soon as a success reply arrives, without
 * reading the body.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.OrderListener;

/**
 * 撤销订单回调
 *
 */
class RevokeOrderCallback extends AuthActivityCallback {

    final OrderRequester owner;
    final OrderListener listener;

    RevokeOrderCallback(OrderRequester owner, Context context, OrderListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccessBody(String body) {
        listener.onOrderRevoked();
    }

    /**
     * Empty, so a failed revoke reaches the listener as no call at all.
     */
    @Override
    public void onFailureMessage(String msg) {

    }


}
