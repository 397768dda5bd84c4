package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.CurriculumView;

/**
 * 课程页 presenter 的实现。首版代码没有写出课程列表的接口地址，所以这里还不发请求，
 * 由课程页的任务补全。
 */
public class CurriculumPresenterImpl implements CurriculumPresenter {

    CurriculumView view;

    public CurriculumPresenterImpl(CurriculumView view) {
        this.view = view;
    }

    @Override
    public void loadCourseList(int page, int type, String subjectId, Context context) {
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
