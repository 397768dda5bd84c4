/*
 * Pairs the course presenter with its view. loadCourseList pages by string page and page size and
 * answers through showCourse, loadClassList answers through showClassList, and showError carries
 * failures.
 */
package com.app.zhihuizhijiao.data.contract;

import android.content.Context;

import com.app.zhihuizhijiao.update.entity.ClassListEntity;
import com.app.zhihuizhijiao.update.entity.CourseEntity;

/**
 * 课程与班级
 */
public interface CourseContract {

    interface CoursePresenterContract {

        void loadCourseList(String courseId, String page, String pageSize, Context context);

        void loadClassList(Context context);
    }

    interface CourseViewContract {

        void showCourse(CourseEntity courseEntity);

        void showClassList(ClassListEntity classListEntity);

        void showError(String error);
    }
}
