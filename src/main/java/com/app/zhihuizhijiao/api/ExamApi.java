/*
 * Declares six ways to load exams into an ExamQueryListener. They range from loadExamsBase, which
 * takes no Context, to loadExamsFull, which adds counts, type, content and order type to subject
 * and keyword.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.ExamQueryListener;

public interface ExamApi {

    void loadExamsBase(ExamQueryListener listener);

    void loadExamsDefault(ExamQueryListener listener, Context context);

    void loadExamsBySubject(ExamQueryListener listener, String subjectId, String keyword, Context context);

    void loadExamsByType(ExamQueryListener listener, String typeId, String subjectId, String keyword, Context context);

    void loadExamsPage(ExamQueryListener listener, String subjectId, String keyword, Context context);

    void loadExamsFull(ExamQueryListener listener, String nums, String typeId, String subjectId, String content, String orderType, String keyword, Context context);

}
