/*
 * Declares a paged exam-paper load filtered by classroom, type and an optional keyword, plus
 * onDestroy.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * 题库详情 presenter：按班级、类型和关键字分页取试卷。
 */
public interface QuestionBankDetailsPresenter {

    void loadPage(int page, String keyword, String classroomId, String typeId, Context context);

    void onDestroy();
}
