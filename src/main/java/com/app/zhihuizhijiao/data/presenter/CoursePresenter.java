package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.data.contract.CourseContract;
import com.app.zhihuizhijiao.data.model.CourseModel;

public class CoursePresenter implements CourseContract.CoursePresenterContract {


    CourseModel model;
    CourseContract.CourseViewContract view;

    /**
     * The view is held for the presenter's whole life, and every callback created here calls it
     * directly.
     */
    public CoursePresenter(CourseContract.CourseViewContract ct) {
        model = new CourseModel();
        view = ct;
    }

    @Override
    public void loadCourseList(String couid, String semid, String stuid, Context context) {

        // Each call builds a fresh callback bound to this presenter, so results always go to the
        // view held now.
        model.fetchCourse(couid, semid, stuid, context).a(
                new CourseCallback(CoursePresenter.this, context)
        );
    }


    @Override
    public void loadClassList(Context context) {
        model.fetchClassList(context).a(
                new ClassListCallback(CoursePresenter.this, context)
        );
    }
}
