package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import c.e.a.q;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.ClassListEntity;

/**
 * Delivers the class-list response to the presenter's view, parsed into a ClassListEntity.
 */
class ClassListCallback extends AuthActivityCallback {
    final CoursePresenter courseModel;

    ClassListCallback(CoursePresenter coursePresenter, Context context) {
        super(context);
        courseModel = coursePresenter;
    }

    @Override
    public void onFailureMessage(String error) {
        courseModel.view.showError(error);
    }

    @Override
    public void onSuccessBody(String data) {
        try {
            q gson = new q();
            // Any parse failure reaches the view as showError carrying the raw response, with no
            // logging.
            ClassListEntity bean = gson.a(data, ClassListEntity.class);
            courseModel.view.showClassList(bean);
        } catch (Exception e) {
            courseModel.view.showError(data);
        }
    }
}
