/*
 * Contract for loading courses by subject and page, with onDestroy releasing the view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * 课程页 presenter：分页加载某个科目的课程，结果交给 CurriculumView。
 */
public interface CurriculumPresenter {

    void loadCourseList(int page, int type, String subjectId, Context context);

    void onDestroy();
}
