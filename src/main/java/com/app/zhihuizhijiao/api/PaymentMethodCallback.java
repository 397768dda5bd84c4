/*
 * Reads the payment method reply and keeps its status in the static AppUtils.payMethodStatus;
 * failures are ignored.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.PayMethodBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.google.gson.Gson;

public class PaymentMethodCallback extends AuthActivityCallback{

    /** AccountApi or MainActivity, which both load the payment methods */
    final Object owner;

    public PaymentMethodCallback(Object owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onSuccessBody(String body) {
        // A null body is skipped before parsing, leaving the stored status as it was.
        if (body != null){
            Gson parser = new Gson();
            PayMethodBean payMethodBean = parser.fromJson(body, PayMethodBean.class);
            // Without data the status keeps its earlier value, so such a reply never resets it.
            if (payMethodBean.getData() != null){
                AppUtils.payMethodStatus = payMethodBean.getData().getStatus();
            }
        }
    }

    @Override
    public void onFailureMessage(String msg) {
    }


}
