package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.data.contract.QuestionContract;
import com.app.zhihuizhijiao.data.model.QuestionModel;

public class QuestionPresenter implements QuestionContract.QuestionPresenterContract {
    QuestionModel model;
    QuestionContract.QuestionView  view;

    public QuestionPresenter(QuestionContract.QuestionView ct) {
        model = new QuestionModel();
        view = ct;
    }

    /**
     * Loads one page of a class's questions (class id, page, page size), and the result reaches the view through
     * QuestionCallback.
     */
    @Override
    public void loadQuestions(String couid, String semid, String iid, Context context) {

        model.fetchQuestion(couid, semid, iid, context).a(
                new QuestionCallback(QuestionPresenter.this, context)
        );
    }

    @Override
    public void submitQuestion(String couid, String iid, Context context) {
        // The submit result comes back as raw text through QuestionSubmitCallback.
        model.submitQuestion(couid, iid, context).a(
                new QuestionSubmitCallback(QuestionPresenter.this, context)
        );
    }
}
