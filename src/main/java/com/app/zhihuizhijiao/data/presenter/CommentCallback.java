/*
 * Parses the comment-list body into a CommentEntity and passes it to the CommentPresenter's view
 * through showComments.
 */
package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.CommentEntity;

class CommentCallback extends AuthActivityCallback {
    final CommentPresenter presenter;

    CommentCallback(CommentPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailureMessage(String error) {

    }

    @Override
    public void onSuccessBody(String data) {
        try {
            Gson gson = new Gson();
            CommentEntity bean = gson.fromJson(data, CommentEntity.class);
            presenter.view.showComments(bean);
        } catch (Exception e) {
            // onFailureMessage is empty, so a body that fails to parse, like a transport failure,
            // results in no call to the view.
            onFailureMessage(e.getMessage());
        }
    }
}
