/*
 * Each home load builds a GET on the fixed host through the get helper, adds its query parameters
 * and attaches a callback bound to this presenter. The callbacks read the view field when the
 * reply arrives, so a reply after onDestroy reaches no view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.HomePageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.k.b_2;

/**
 * 首页 presenter 的实现：各栏目的请求，回复交给 HomePageView；视图在 onDestroy 时释放。
 */
public class HomePagePresenterImpl implements HomePagePresenter {

    /**
     * The base that the get helper joins with every path.
     */
    static final String HOST = "https://api.courseapp.example";

    /**
     * Package-visible so the callback classes in this package can read it; it is null after
     * onDestroy.
     */
    HomePageView view;

    public HomePagePresenterImpl(HomePageView view) {
        this.view = view;
    }

    /** GET 请求，带上请求页面的标签 */
    private static b_2 get(String path, Context context) {
        // Joins host and path, and passes the calling page's simple class name to the chain along
        // with them.
        return (b_2) OkGo.b(HOST + path).a(context.getClass().getSimpleName());
    }

    /**
     * The category id is the only parameter, and HomeCategoryCallback receives the reply.
     */
    @Override
    public void loadCategoryData(int categoryId, Context context) {
        get("/mv1/category", context).a("category_id", categoryId, new boolean[0])
                .a(new HomeCategoryCallback(this, context));
    }

    /**
     * The user-info reply carries the subject that the home page loads its sections by.
     */
    @Override
    public void loadUserSubject(Context context) {
        get("/mv1/user/info", context).a(new HomeUserSubjectCallback(this, context));
    }

    /** 推荐课程（套餐）分页 */
    @Override
    public void loadRecommendedCourses(int page, int type, String subjectId, Context context) {
        get("/mv1/combo", context).a("page", page, new boolean[0])
                .a("type", type, new boolean[0])
                .a("subject_id", subjectId, new boolean[0])
                .a(new RecommendedCoursesCallback(this, context, page));
    }

    /** 公开课（试听课） */
    @Override
    public void loadTrialClasses(int page, String subjectId, int type, Context context) {
        get("/mv1/class-room/audition", context).a("page", page, new boolean[0])
                .a("subject_id", subjectId, new boolean[0])
                .a("type", type, new boolean[0])
                .a(new TrialClassesCallback(this, context));
    }

    /**
     * Today's live courses for one subject; TodayLiveCallback receives the reply.
     */
    @Override
    public void loadTodayLive(String subjectId, Context context) {
        get("/mv1/live-course/today", context).a("subject_id", subjectId, new boolean[0])
                .a(new TodayLiveCallback(this, context));
    }

    /** 是否已购买该课堂 */
    @Override
    public void checkClassroom(int classroomId, Context context) {
        ((b_2) get("/mv1/class-room/check-buy", context).a("classroom_id", classroomId, new boolean[0]))
                .a(new ClassroomCheckCallback(this, context));
    }

    /** 直播播放地址 */
    @Override
    public void loadLiveUrl(String liveId, String classroomId, Context context) {
        get("/mv1/live-course/enter-live", context).a("id", liveId, new boolean[0])
                .a("classroom_id", classroomId, new boolean[0])
                .a(new HomeLiveUrlCallback(this, context));
    }

    /**
     * HomeCategoryCallback, HomeLiveUrlCallback, HomeUserSubjectCallback and
     * ClassroomCheckCallback each return early once this is null.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
