/*
 * Receives the result of a flow report. Both handlers are empty, so neither a success body nor a
 * failure message has any effect.
 */
package com.app.zhihuizhijiao.live;

import android.app.Activity;
import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

public class ReportFlowCallback extends  AuthActivityCallback{
    final  Activity activity;
    public ReportFlowCallback(Activity activity,Context context) {
        super(context);
        this.activity=activity;
    }

    @Override
    public void onFailureMessage(String error) {

    }

    @Override
    public void onSuccessBody(String data) {

    }
}
