package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

/**
 * Passes the raw send response straight to the view without parsing.
 */
class CommentSendCallback extends AuthActivityCallback {
    final CommentPresenter commentModel;

    CommentSendCallback(CommentPresenter commentPresenter, Context context) {
        super(context);
        this.commentModel = commentPresenter;
    }

    @Override
    public void onFailureMessage(String error) {

    }

    @Override
    public void onSuccessBody(String data) {
        commentModel.view.showSendResult(data);
    }
}
