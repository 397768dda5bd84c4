/*
 * A single callback carrying the course entries of the learning plan.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.update.entity.CourseEntity;

import java.util.List;

/**
 * 我的课程列表视图（学习计划里的课程）
 */
public interface MyCoursesView {

    void onCourses(List<CourseEntity.DataBean.ListBeanX> list);
}
