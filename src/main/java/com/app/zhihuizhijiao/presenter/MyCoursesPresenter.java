/*
 * Requests one page of the user's courses by type and hands the reply to MyCoursesCallback, which
 * reads the view held here until onDestroy.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.MyCoursesView;

/**
 * 我的课程：按类型分页读取（GET /mv1/user/my-course，type=effective 为有效期内的课程）
 */
public class MyCoursesPresenter {

    MyCoursesView view;

    public MyCoursesPresenter(MyCoursesView view) {
        this.view = view;
    }

    public void loadCourses(int page, String type, Context context) {
        // Page and type go with the request after the page's simple class name; type is sent as
        // given.
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/user/my-course")
                .a(context.getClass().getSimpleName())
                .a("page", page, new boolean[0])
                .a("type", type, new boolean[0])
                .a(new MyCoursesCallback(this, context));
    }

    public void onDestroy() {
        view = null;
    }
}
