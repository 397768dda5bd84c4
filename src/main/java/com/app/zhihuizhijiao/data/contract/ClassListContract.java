package com.app.zhihuizhijiao.data.contract;

/**
 * 班级列表 (the class list itself is loaded through CourseContract)
 */
public interface ClassListContract {

    interface ClassListPresenterContract {
    }
}
