/*
 * Load-more handler for the question list: it bumps the fragment's shared pageIndex by one and
 * asks the presenter for that page, 20 questions per page, for the fragment's classId.
 */
package com.app.zhihuizhijiao.update.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.c.b_2;

class CourseQuestionLoadMoreListener implements b_2 {
    final CourseQuestionFragment fragment;

    CourseQuestionLoadMoreListener(CourseQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.pageIndex = fragment.pageIndex + 1;
        fragment.presenter.loadQuestions(fragment.classId, String.valueOf(fragment.pageIndex), "20", fragment.getActivity());
    }
}
