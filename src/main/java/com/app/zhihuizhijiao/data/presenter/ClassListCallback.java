/*
 * Turns the class-list response into a ClassListEntity for the CoursePresenter's view. A transport
 * failure's message goes to showError, and a body Gson parses goes to showClassList.
 */
package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.ClassListEntity;

class ClassListCallback extends AuthActivityCallback {
    final CoursePresenter presenter;

    ClassListCallback(CoursePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailureMessage(String error) {
        presenter.view.showError(error);
    }

    @Override
    public void onSuccessBody(String data) {
        try {
            Gson gson = new Gson();
            ClassListEntity bean = gson.fromJson(data, ClassListEntity.class);
            presenter.view.showClassList(bean);
        } catch (Exception e) {
            // When parsing throws, the view shows the raw response body, not the exception
            // message.
            presenter.view.showError(data);
        }
    }
}
