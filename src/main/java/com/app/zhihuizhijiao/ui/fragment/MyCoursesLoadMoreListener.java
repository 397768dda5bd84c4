/*
 * Loads the next page of effective courses when the adapter asks for more. The fragment's page
 * counter is raised before the request, so from page 1 the presenter is asked for page 2.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyCoursesLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MyCoursesPlanFragment fragment;

    MyCoursesLoadMoreListener(MyCoursesPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
    public void onLoadMoreRequested() {
        this.fragment.page++;
        this.fragment.adapter.setEnableLoadMore(true);
        this.fragment.presenter.loadCourses(this.fragment.page, "effective", this.fragment.getActivity());
    }
}
