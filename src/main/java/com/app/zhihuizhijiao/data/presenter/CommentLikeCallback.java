/*
 * Passes the like request's response body, unparsed, to the view's showLikeResult;
 * onFailureMessage is empty, so a failed request never reaches the view.
 */
package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

class CommentLikeCallback extends AuthActivityCallback {
    final CommentPresenter presenter;

    CommentLikeCallback(CommentPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailureMessage(String error) {

    }

    @Override
    public void onSuccessBody(String data) {
        presenter.view.showLikeResult(data);
    }
}
