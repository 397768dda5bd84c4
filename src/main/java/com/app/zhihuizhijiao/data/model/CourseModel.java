/*
 * Builds the two course requests; each takes the Context only for its simple class name, and only
 * the course list takes paging values.
 */
package com.app.zhihuizhijiao.data.model;

import android.content.Context;

/**
 * 课程与班级请求: each method builds the request; the presenter executes it with its callback.
 */
public class CourseModel {

    /**
     * 课程列表（分页）
     */
    public com.lzy.okgo.k.a.g_2 fetchCourse(String courseId, String page, String pageSize, Context context) {
        // course_id, page and page_size are passed as strings exactly as the caller gives them.
        return com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/user/course")
                .a(context.getClass().getSimpleName())
                .a("course_id", courseId, new boolean[0])
                .a("page", page, new boolean[0])
                .a("page_size", pageSize, new boolean[0]);
    }

    /**
     * 班级列表
     */
    public com.lzy.okgo.k.a.g_2 fetchClassList(Context context) {
        // No values besides the context's class name.
        return com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/user/class-room")
                .a(context.getClass().getSimpleName());
    }
}
