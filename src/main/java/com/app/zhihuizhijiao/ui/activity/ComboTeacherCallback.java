/*
 * Parses the combo's teacher list with Gson and puts it into the combo detail page's teacher
 * adapter; failures are ignored and leave the previous list in place.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CourseTeacherBean;
import com.google.gson.Gson;

/**
 * 套餐的老师（/mv1/combo/teacher）。
 */
class ComboTeacherCallback extends AuthActivityCallback {
    final ComboDetailActivity activity;

    ComboTeacherCallback(ComboDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        CourseTeacherBean bean = new Gson().fromJson(body, CourseTeacherBean.class);
        // Replaces the whole list, which is how a reload after subscribing refreshes each
        // teacher's follow state.
        activity.teacherAdapter.setNewData(bean.getData());
    }

    @Override
    public void onFailureMessage(String msg) {
    }
}
