package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import c.e.a.q;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;

/**
 * Delivers the parsed question to the view; a body that cannot be read goes to onFailureMessage
 * like a network error, and both are swallowed.
 */
class QuestionCallback extends AuthActivityCallback {
    final QuestionPresenter questionModel;

    QuestionCallback(QuestionPresenter questionPresenter, Context context) {
        super(context);
        questionModel = questionPresenter;
    }

    @Override
    public void onFailureMessage(String error) {

    }

    @Override
    public void onSuccessBody(String data) {
        try {
            q gson = new q();
            QuestionEntity bean = gson.a(data, QuestionEntity.class);
            questionModel.view.onQuestionsLoaded(bean);
        } catch (Exception e) {
            onFailureMessage(e.getMessage());
        }
    }
}
