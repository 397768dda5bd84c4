/*
 * Parses one page of the user's courses into CourseEntity and gives its list to the My Courses
 * view. A failed request shows a toast with the message passed through ReplyMessage.of.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 一页我的课程
 */
class MyCoursesCallback extends AuthActivityCallback {

    final MyCoursesPresenter presenter;

    MyCoursesCallback(MyCoursesPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        CourseEntity entity = new Gson().fromJson(body, CourseEntity.class);
        if (presenter.view != null) {
            // A missing data object or list becomes an empty list, so the view gets a non-null
            // list.
            presenter.view.onCourses(entity.getData() == null || entity.getData().getList() == null
                    ? new ArrayList<>() : entity.getData().getList());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
