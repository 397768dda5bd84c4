/*
 * Declares the exam data calls, all reporting through an ExamListener. They cover paged paper
 * lists by subject and year, optionally filtered by type, paged section lists, one section's
 * papers, years, subjects and exam types.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.ExamListener;

/**
 * 考试试题数据
 */
public interface ExamService {

    /**
     * pageNo is the requested page, counted against the server's page count when the reply
     * arrives.
     */
    void loadExams(ExamListener listener, String subjectId, int pageNo, int year, Context context);

    void loadSectionList(ExamListener listener, String subjectId, int pageNo, Context context);

    void loadYears(ExamListener listener, int subjectId, Context context);

    void loadSection(ExamListener listener, int section, Context context);

    void loadSubjects(ExamListener listener, Context context);

    void loadExamTypes(ExamListener listener, int isVip, Context context);

    /**
     * Same arguments as loadExams, plus the type id.
     */
    void loadExamsByType(ExamListener listener, String subjectId, int pageNo, int year, String typeId, Context context);
}
