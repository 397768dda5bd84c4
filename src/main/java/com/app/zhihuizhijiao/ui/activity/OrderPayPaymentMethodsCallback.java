/*
 * Extends the shared payment-method callback so that, once the base class has handled the reply,
 * the order page refreshes which payment rows it shows.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api.PaymentMethodCallback;

/**
 * 支付方式：存好 AppUtils.payMethodStatus 后，订单页只显示它开启的支付行。
 */
class OrderPayPaymentMethodsCallback extends PaymentMethodCallback {

    final OrderPayActivity activity;

    OrderPayPaymentMethodsCallback(OrderPayActivity activity, Context context) {
        super(activity, context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        // Runs before showPayMethods so the base class has finished with the body before the rows
        // are rebuilt.
        super.onSuccessBody(body);
        activity.showPayMethods();
    }
}
