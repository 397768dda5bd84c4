package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.CurriculumListener;

/**
 * 课程列表与科目列表
 */
public class CurriculumRequester {

    /**
     * 获取课程列表（分页）. pageNo goes to the callback so it can tell when the last page has been
     * reached.
     */
    public void loadCurriculum(CurriculumListener listener, String subjectId, int pageNo, Context context) {
        // subjectId is sent as given. pageNo is also kept in the callback for its last-page check.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/curriculum")
                .a(context.getClass().getSimpleName())
                .a("subject_id", subjectId, new boolean[0])
                .a("page", pageNo, new boolean[0])
                .a(new CurriculumCallback(this, context, listener, pageNo));
    }

    /**
     * 获取科目列表
     */
    public void loadSubjects(CurriculumListener listener, Context context) {
        // Sends no page parameter.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/subject")
                .a(context.getClass().getSimpleName())
                .a(new SubjectCallback(this, context, listener));
    }
}
