/*
 * Builds the two question requests from plain strings and a Context, using the Context only for
 * its simple class name. Both send the class id under the name classroom_id.
 */
package com.app.zhihuizhijiao.data.model;

import android.content.Context;

/**
 * 课程问答请求: each method builds the request; the presenter executes it with its callback.
 */
public class QuestionModel {

    /**
     * 班级的提问列表（分页）
     */
    public com.lzy.okgo.k.a.g_2 fetchQuestion(String classId, String page, String pageSize, Context context) {
        // Starts from the b entry point, unlike the submit request, and adds page and page_size
        // after the class id.
        return com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/question")
                .a(context.getClass().getSimpleName())
                .a("classroom_id", classId, new boolean[0])
                .a("page", page, new boolean[0])
                .a("page_size", pageSize, new boolean[0]);
    }

    /**
     * 提问
     */
    public com.lzy.okgo.k.a.g_2 submitQuestion(String classId, String content, Context context) {
        // content is passed as given, with no trimming or empty check here.
        return com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/question/add")
                .a(context.getClass().getSimpleName())
                .a("classroom_id", classId, new boolean[0])
                .a("content", content, new boolean[0]);
    }
}
