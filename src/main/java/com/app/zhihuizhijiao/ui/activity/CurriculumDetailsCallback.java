/*
 * Parses a classroom detail response with Gson and passes its data to
 * CurriculumVideoPlaying.showDetails, which builds the title and tabs. A null parse or missing
 * data leaves the screen without tabs, and a failure shows a fixed course-load toast.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * 班级详情（/mv1/class-room/view）：交给播放页。
 */
class CurriculumDetailsCallback extends AuthActivityCallback {
    final CurriculumVideoPlaying activity;

    CurriculumDetailsCallback(CurriculumVideoPlaying activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        CourseDetailsBean bean = new Gson().fromJson(body, CourseDetailsBean.class);
        if (bean != null && bean.getData() != null) {
            activity.showDetails(bean.getData());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show("课程加载失败");
    }
}
