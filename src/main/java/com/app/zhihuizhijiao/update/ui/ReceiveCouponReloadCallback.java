/*
 * After a successful request, sets activity.hasUpdate to 1 and calls loadCoupons again for
 * classroomId. Failures are only logged through AppLog, and any exception from the reload is
 * caught and its stack trace printed.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.AppLog;

class ReceiveCouponReloadCallback extends AuthActivityCallback {

    final ReceiveCouponActivity activity;

    ReceiveCouponReloadCallback(ReceiveCouponActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailureMessage(String message) {
        AppLog.print(message);
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            activity.hasUpdate = 1;
            activity.loadCoupons(activity.classroomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
