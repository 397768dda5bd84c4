/*
 * On a load-more request, advances the fragment's pageNum and asks the presenter for that page of
 * recommended courses.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HomePageLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final HomePageFragment fragment;

    HomePageLoadMoreListener(HomePageFragment homePageFragment) {
        this.fragment = homePageFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request is made, so a list on page 1 fetches page 2.
        // The constant 2 is passed through to the presenter unchanged.
        this.fragment.pageNum = this.fragment.pageNum + 1;
        this.fragment.recommendedAdapter.setEnableLoadMore(true);
        // The subject comes from the main activity at request time.
        this.fragment.presenter.loadRecommendedCourses(this.fragment.pageNum, 2, this.fragment.mainActivity.getSubjectId(), this.fragment.getActivity());
    }
}
