/*
 * Handles the result of a teacher subscribe request on the combo detail page: any success body
 * triggers a fresh teacher load, and any failure shows the same login prompt whatever the message.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.hjq.toast.ToastUtils;

/**
 * 关注老师（/mv1/teacher/subscribe）：成功后重新加载老师，显示新的关注状态。
 */
class ComboSubscribeCallback extends AuthActivityCallback {
    final ComboDetailActivity activity;

    ComboSubscribeCallback(ComboDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        activity.loadTeachers();
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show("请先登录");
    }
}
