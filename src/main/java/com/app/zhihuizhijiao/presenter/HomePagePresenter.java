/*
 * Contract for the home page's sections: category courses, the user's subject, recommended
 * packages, trial classes and today's live courses. It also covers a classroom purchase check and
 * a live address lookup.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * 首页 presenter：各栏目的加载请求，结果交给 HomePageView。
 */
public interface HomePagePresenter {

    void loadCategoryData(int categoryId, Context context);

    void loadUserSubject(Context context);

    void loadRecommendedCourses(int page, int type, String subjectId, Context context);

    void loadTrialClasses(int page, String subjectId, int type, Context context);

    void loadTodayLive(String subjectId, Context context);

    void checkClassroom(int classroomId, Context context);

    void loadLiveUrl(String liveId, String classroomId, Context context);

    void onDestroy();
}
