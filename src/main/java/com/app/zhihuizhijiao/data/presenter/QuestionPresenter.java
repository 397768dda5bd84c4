/*
 * Connects a question view to QuestionModel. loadQuestions and submitQuestion each get a request
 * from the model and attach a callback that holds this presenter, which passes results back
 * through the package-private view field.
 */
package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.data.contract.QuestionContract;
import com.app.zhihuizhijiao.data.model.QuestionModel;

public class QuestionPresenter implements QuestionContract.QuestionPresenterContract {
    QuestionModel model;
    QuestionContract.QuestionView  view;

    public QuestionPresenter(QuestionContract.QuestionView view) {
        model = new QuestionModel();
        this.view = view;
    }

    /**
     * Loads one page of a class's questions (class id, page, page size), and the result reaches the view through
     * QuestionCallback.
     */
    @Override
    public void loadQuestions(String classId, String page, String pageSize, Context context) {

        model.fetchQuestion(classId, page, pageSize, context).a(
                new QuestionCallback(this, context)
        );
    }

    @Override
    public void submitQuestion(String classId, String content, Context context) {
        // The submit response is not parsed; QuestionSubmitCallback passes the raw body to the
        // view's onMessageSent.
        model.submitQuestion(classId, content, context).a(
                new QuestionSubmitCallback(this, context)
        );
    }
}
