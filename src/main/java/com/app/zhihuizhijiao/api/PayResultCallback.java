/*
 * Turns the pay result reply into either onPayResultLoaded, with the trade number and amount, or
 * onPayResultFailed.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.PayResultBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.PayResultListener;
import com.google.gson.Gson;

class PayResultCallback extends AuthActivityCallback {

    final PayResultRequester owner;
    final PayResultListener listener;

    PayResultCallback(PayResultRequester owner, Context context, PayResultListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailureMessage(String msg) {
        // Server errors also become onPayResultFailed, so the listener hears back on both paths.
        listener.onPayResultFailed();
    }

    /**
     * Passes the trade number and amount. A reply that fails to parse or lacks data is reported as
     * a failure.
     */
    @Override
    public void onSuccessBody(String body) {
        Gson parser = new Gson();
        try {
            PayResultBean payResultBean = parser.fromJson(body, PayResultBean.class);
            listener.onPayResultLoaded(
                    payResultBean.getData().getOut_trade_no(),
                    payResultBean.getData().getTotal_amount());
        } catch (Exception e) {
            // An exception thrown by onPayResultLoaded itself also lands here, so the listener can
            // then get onPayResultFailed right after the loaded call.
            listener.onPayResultFailed();
        }
    }


}
