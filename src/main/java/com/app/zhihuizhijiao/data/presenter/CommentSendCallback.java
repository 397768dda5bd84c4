/*
 * Receives the reply to a sent comment for a CommentPresenter and holds that presenter so the
 * success body can reach its view.
 */
package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

/**
 * Passes the raw send response straight to the view without parsing.
 */
class CommentSendCallback extends AuthActivityCallback {
    final CommentPresenter presenter;

    CommentSendCallback(CommentPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailureMessage(String error) {

    }

    @Override
    public void onSuccessBody(String data) {
        // presenter.view must already be set when the reply arrives, or this line throws.
        presenter.view.showSendResult(data);
    }
}
