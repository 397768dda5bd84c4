/*
 * Parses the combo detail response and hands its data to showClassRooms on the combo detail page.
 * A null parse or missing data is ignored, and a failure shows a fixed load-failure toast instead
 * of the server message.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * 套餐详情（/mv1/combo/view）：班级列表交给页面。
 */
class ComboViewCallback extends AuthActivityCallback {
    final ComboDetailActivity activity;

    ComboViewCallback(ComboDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        ComboDetailBean bean = new Gson().fromJson(body, ComboDetailBean.class);
        if (bean != null && bean.getData() != null) {
            activity.showClassRooms(bean.getData());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show("套餐加载失败");
    }
}
