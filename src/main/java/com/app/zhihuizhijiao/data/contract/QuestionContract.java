/*
 * Pairs the question presenter with its view. loadQuestions pages a class's questions by string
 * page and page size into onQuestionsLoaded, and submitQuestion sends the content, whose result
 * arrives at onMessageSent.
 */
package com.app.zhihuizhijiao.data.contract;

import android.content.Context;

import com.app.zhihuizhijiao.update.entity.QuestionEntity;

/**
 * 课程问答
 */
public interface QuestionContract {

    interface QuestionPresenterContract {

        void loadQuestions(String classId, String page, String pageSize, Context context);

        void submitQuestion(String classId, String content, Context context);
    }

    interface QuestionView {

        void onQuestionsLoaded(QuestionEntity questionEntity);

        /**
         * 提问已发送
         */
        void onMessageSent(String messageId);
    }
}
