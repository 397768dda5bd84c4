package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;

/**
 * Delivers the parsed question to the view; a body that cannot be read goes to onFailureMessage
 * like a network error, and both are swallowed.
 */
class QuestionCallback extends AuthActivityCallback {
    final QuestionPresenter presenter;

    QuestionCallback(QuestionPresenter presenter, Context context) {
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
            QuestionEntity bean = gson.fromJson(data, QuestionEntity.class);
            presenter.view.onQuestionsLoaded(bean);
        } catch (Exception e) {
            onFailureMessage(e.getMessage());
        }
    }
}
