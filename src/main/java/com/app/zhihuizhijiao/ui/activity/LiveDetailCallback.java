/*
 * Stores the combo list from the live course detail reply in LivePlayActivity.comboList and lets
 * the activity update its recommend icon; failures toast the message.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.LiveDetailComboBean;
import com.app.zhihuizhijiao.utils.ToastHelper;

/**
 * 直播课详情：推荐的套餐，有套餐时显示推荐图标
 */
class LiveDetailCallback extends AuthActivityCallback {
    final LivePlayActivity activity;

    LiveDetailCallback(LivePlayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        LiveDetailComboBean bean = new Gson().fromJson(body, LiveDetailComboBean.class);
        // A null reply or missing data stores null, so updateRecommendIcon receives null as well
        // as real lists.
        activity.comboList = bean == null || bean.getData() == null ? null : bean.getData().getCombo();
        activity.updateRecommendIcon(activity.comboList);
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }
}
