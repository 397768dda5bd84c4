/*
 * Connects a course view to CourseModel. loadCourseList and loadClassList each ask the model for a
 * request and attach a callback that holds this presenter; the callback delivers the parsed
 * CourseEntity or ClassListEntity, or an error, to the view field.
 */
package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.data.contract.CourseContract;
import com.app.zhihuizhijiao.data.model.CourseModel;

public class CoursePresenter implements CourseContract.CoursePresenterContract {


    CourseModel model;
    CourseContract.CourseViewContract view;

    public CoursePresenter(CourseContract.CourseViewContract view) {
        model = new CourseModel();
        this.view = view;
    }

    @Override
    public void loadCourseList(String courseId, String page, String pageSize, Context context) {

        model.fetchCourse(courseId, page, pageSize, context).a(
                new CourseCallback(this, context)
        );
    }


    @Override
    public void loadClassList(Context context) {
        model.fetchClassList(context).a(
                new ClassListCallback(this, context)
        );
    }
}
