/*
 * Builds the exam screen requests: exam lists, sections, years, subjects and exam types. Each
 * method sends its filters under fixed keys and hands the reply to its own callback, with this
 * ExamRequester as owner and the caller's ExamListener. The two paged exam lists and the section
 * list also pass pageNo to their callbacks. Both exam lists omit year when it is 0.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.ExamListener;

/**
 * 考试试题数据处理
 *
 */
public class ExamRequester implements ExamService {

    /**
     * 获取考试列表
     *
     * @param listener
     */
    @Override
    public void loadExams(ExamListener listener, String subjectId, int pageNo, int year, Context context) {
        // A year of 0 means no year filter: the year key is then left out rather than sent as 0.
        com.lzy.okgo.k.a.g_2 httpParams = com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/class-room/exam")
                .a(context.getClass().getSimpleName());
        if (year != 0) {
            httpParams.a("year", year, new boolean[0]);
        }
        // pageNo goes both into the page value and into ClassRoomExamCallback, keeping the page
        // asked for and the page the callback is told about the same.
        httpParams.a("subject_id", subjectId, new boolean[0])
                .a("page", pageNo, new boolean[0])
                .a(new ClassRoomExamCallback(
                        this, context, listener, pageNo));
    }

    /**
     * 获取考试中分区列表
     *
     * @param listener
     * @param pageNo
     * @param subjectId
     */
    @Override
    public void loadSectionList(ExamListener listener, String subjectId, int pageNo, Context context) {
        // Pages through the sections of one subject; pageNo is given to SectionListCallback as
        // well as sent as page.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/section")
                .a(context.getClass().getSimpleName())
                .a("subject_id", subjectId, new boolean[0])
                .a("page", pageNo, new boolean[0])
                .a(new SectionListCallback(
                        this, context, listener, pageNo));
    }

    /**
     * 获取考试年份
     *
     * @param listener
     * @param subjectId
     * @param context
     */
    @Override
    public void loadYears(final ExamListener listener, int subjectId, Context context) {
        // subject_id is an int here, while loadExams, loadSectionList and loadExamsByType take it
        // as a String.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/exam/years")
                .a(context.getClass().getSimpleName())
                .a("subject_id", subjectId, new boolean[0])
                .a(new ExamYearsCallback(
                        this, context, listener));
    }

    /**
     * 获取分区考试列表
     *
     * @param listener
     * @param section
     * @param context
     */
    @Override
    public void loadSection(ExamListener listener, int section, Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/section/view")
                .a(context.getClass().getSimpleName())
                .a("section_id", section, new boolean[0])
                .a(new SectionDetailCallback(
                        this, context, listener));
    }

    /**
     * 获取科目列表
     *
     * @param listener
     * @param context
     */
    @Override
    public void loadSubjects(ExamListener listener, Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/subject")
                .a(context.getClass().getSimpleName())
                .a(new SubjectListCallback(this, context, listener));
    }

    /**
     * 获取考试类型列表
     *
     * @param listener
     */
    @Override
    public void loadExamTypes(ExamListener listener, int isVip, Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/exam/types")
                .a(context.getClass().getSimpleName())
                .a("is_vip", isVip, new boolean[0])
                .a(new TypeListCallback(this, context, listener));
    }

    /**
     * 获取考试列表
     *
     * @param listener
     * @param pageNo
     * @param year
     * @param subjectId
     */
    @Override
    public void loadExamsByType(ExamListener listener, String subjectId, int pageNo, int year, String typeId, Context context) {
        // Same year rule as loadExams, but against exam/index-new with a type_id filter and
        // ExamIndexCallback.
        com.lzy.okgo.k.a.g_2 params = com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/exam/index-new")
                .a(context.getClass().getSimpleName());
        if (year != 0) {
            params.a("year", year, new boolean[0]);
        }
        params.a("subject_id", subjectId, new boolean[0])
            .a("page", pageNo, new boolean[0])
            .a("type_id", typeId, new boolean[0])
            .a(new ExamIndexCallback(
                    this, context, listener, pageNo));
    }

}
