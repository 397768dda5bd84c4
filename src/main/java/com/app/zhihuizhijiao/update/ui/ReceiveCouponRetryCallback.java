/*
 * On success, sets activity.hasUpdate to 1 and calls loadCoupons with classroomId again, while
 * failure messages only go to AppLog. Unlike the reload callback, this one does not catch an
 * exception thrown by loadCoupons.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.AppLog;

class ReceiveCouponRetryCallback extends AuthActivityCallback {

    final ReceiveCouponActivity activity;

    ReceiveCouponRetryCallback(ReceiveCouponActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailureMessage(String message) {
        AppLog.print(message);
    }

    @Override
    public void onSuccessBody(String body) {
        activity.hasUpdate = 1;
        activity.loadCoupons(activity.classroomId);
    }


}
