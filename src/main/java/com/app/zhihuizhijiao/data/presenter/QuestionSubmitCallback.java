package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

/**
 * Passes the raw submit response straight to the view without parsing.
 */
class QuestionSubmitCallback extends AuthActivityCallback {
    final QuestionPresenter questionModel;

    QuestionSubmitCallback(QuestionPresenter questionPresenter, Context context) {
        super(context);
        questionModel = questionPresenter;
    }

    @Override
    public void onFailureMessage(String error) {

    }

    @Override
    public void onSuccessBody(String data) {
        questionModel.view.onMessageSent(data);
    }
}
