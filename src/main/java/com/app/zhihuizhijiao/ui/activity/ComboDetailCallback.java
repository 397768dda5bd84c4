/*
 * Parses a combo-detail response with Gson and, when it has data, passes its classroom list to
 * LivePlayActivity.setupComboSelector to show as selectable tags. A null parse or missing data is
 * ignored, and failure messages from the request are shown as a toast.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.app.zhihuizhijiao.utils.ToastHelper;

/**
 * 套餐详情：套餐里的课堂显示为可选标签
 */
class ComboDetailCallback extends AuthActivityCallback {
    final LivePlayActivity activity;

    ComboDetailCallback(LivePlayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        ComboDetailBean bean = new Gson().fromJson(body, ComboDetailBean.class);
        if (bean != null && bean.getData() != null) {
            activity.setupComboSelector(bean.getData().getClass_room());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }
}
