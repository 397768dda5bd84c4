package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import c.e.a.q;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;

/**
 * Delivers the parsed question to the view; both parse and network errors are swallowed.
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
            // If parsing throws, onQuestionsLoaded is skipped and nothing is reported.
            QuestionEntity bean = gson.a(data, QuestionEntity.class);
            questionModel.view.onQuestionsLoaded(bean);
        } catch (Exception e) {

        }
    }
}
