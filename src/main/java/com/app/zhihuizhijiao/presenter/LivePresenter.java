package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.HomePageView;

/**
 * 首页 presenter 的实现。首版代码没有写出这些请求的接口地址，所以这里还不发请求，
 * 由首页的任务补全；视图在 onDestroy 时释放。
 */
public class LivePresenter implements HomePagePresenter {

    HomePageView view;

    public LivePresenter(HomePageView view) {
        this.view = view;
    }

    @Override
    public void loadCategoryData(int categoryId, Context context) {
    }

    @Override
    public void loadUserSubject(Context context) {
    }

    @Override
    public void loadRecommendedCourses(int page, int type, String subjectId, Context context) {
    }

    @Override
    public void loadTrialClasses(int page, String subjectId, int type, Context context) {
    }

    @Override
    public void loadTodayLive(String subjectId, Context context) {
    }

    @Override
    public void checkClassroom(int classroomId, Context context) {
    }

    @Override
    public void loadLiveUrl(String liveId, String classroomId, Context context) {
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
