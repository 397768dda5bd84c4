/*
 * Reads the platform info reply and copies its hotline, icon URL and name into static AppUtils
 * fields, keeping the whole data object as AppUtils.aboutInfo. Failures leave all of these
 * unchanged.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.ABoutBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.google.gson.Gson;

public class AgreementCallback extends AuthActivityCallback {

    /** AccountApi or MainActivity, which both load the platform info */
    final Object owner;

    public AgreementCallback(Object owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onSuccessBody(String body) {
        Gson parser = new Gson();
        // A JsonSyntaxException from fromJson is not caught in this method. A null or empty body
        // gives null, which the check below skips.
        ABoutBean aBoutBean = parser.fromJson(body, ABoutBean.class);
        if (aBoutBean != null) {
            if (aBoutBean.getData() != null) {
                ABoutBean.DataBean dataBean = aBoutBean.getData();
                // Each field is copied only when present, so a reply without a hotline keeps the
                // value AppUtils already held.
                if (dataBean.getCustomer_service_hotline() != null) {
                    AppUtils.phoneNumber = dataBean.getCustomer_service_hotline();
                }
                if (dataBean.getIcon_url() != null) {
                    // The one icon URL feeds both iconUrl and liveLogo.
                    AppUtils.iconUrl = dataBean.getIcon_url();
                    AppUtils.liveLogo = dataBean.getIcon_url();
                }
                if (dataBean.getName() != null) {
                    AppUtils.platformName = dataBean.getName();
                }
                AppUtils.aboutInfo = dataBean;
            }
        }
    }

    @Override
    public void onFailureMessage(String msg) {

    }


}
