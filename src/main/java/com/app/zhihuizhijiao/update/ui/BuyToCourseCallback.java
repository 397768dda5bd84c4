package com.app.zhihuizhijiao.update.ui;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

/**
 * After a successful re-study request, reloads the course list so the new state shows.
 */
class BuyToCourseCallback extends AuthActivityCallback {

    final BuyToCourseActivity activity;

    BuyToCourseCallback(BuyToCourseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        // Always reloads page "1" with a size of "100", so more than 100 courses are not all
        // shown.
        activity.presenter.loadCourseList(activity.courseId, "1", "100", activity);//重新加载课程列表
    }

    @Override
    public void onFailureMessage(String message) {

    }
}
