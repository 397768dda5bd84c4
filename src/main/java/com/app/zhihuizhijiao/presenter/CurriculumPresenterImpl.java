/*
 * Sends one GET per page for a subject's course packages. CurriculumListCallback delivers the
 * result to the view, which this class holds until onDestroy.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.CurriculumView;
import com.lzy.okgo.OkGo;

/**
 * 课程页 presenter 的实现：按科目分页请求课程套餐（/mv1/combo）。
 */
public class CurriculumPresenterImpl implements CurriculumPresenter {

    CurriculumView view;

    public CurriculumPresenterImpl(CurriculumView view) {
        this.view = view;
    }

    @Override
    public void loadCourseList(int page, int type, String subjectId, Context context) {
        // The request is tagged with this class's simple name. The page number is also given to
        // the callback so it can recognise the last page.
        OkGo.<String>get("https://api.courses.example/mv1/combo")
                .tag(CurriculumPresenterImpl.class.getSimpleName())
                .params("subject_id", subjectId)
                .params("page", page)
                .params("type", type)
                .execute(new CurriculumListCallback(this, context, page));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
