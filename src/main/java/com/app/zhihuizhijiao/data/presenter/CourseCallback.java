/*
 * Parses the course-list body into a CourseEntity for showCourse on the CoursePresenter's view;
 * transport errors go to showError and are logged under the _TAG tag.
 */
package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.CourseEntity;

class CourseCallback extends AuthActivityCallback {
    final CoursePresenter presenter;

    CourseCallback(CoursePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailureMessage(String error) {
        presenter.view.showError(error);
        Log.i("_TAG", "onDataError" + error);
    }

    @Override
    public void onSuccessBody(String data) {
        try {
            Gson gson = new Gson();
            CourseEntity bean = gson.fromJson(data, CourseEntity.class);
            presenter.view.showCourse(bean);
        } catch (Exception e) {
            // On a parse exception the view gets the raw body as its error text, and both the
            // exception and the body are logged.
            presenter.view.showError(data);
            Log.i("_TAG", e.toString());
            Log.i("_TAG", "data:" + data.toString());
        }
    }
}
