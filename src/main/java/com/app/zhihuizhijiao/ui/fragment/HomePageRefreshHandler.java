package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.utils.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-to-refresh handler for the home page; the refresh is driven by the scroll view, not the
 * frame's own content.
 */
class HomePageRefreshHandler implements PtrHandler {
  final HomePageFragment fragment;

  HomePageRefreshHandler(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // Pulling is allowed only when the home scroll view sits at its top.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.nsHomePage, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.presenter.loadSection(40,fragment.getActivity());
    fragment.loadAdvertise();
    // Recommended items are cleared and reloaded from page 1 so refreshed pages are not appended
    // after stale ones.
    if (AppUtils.isLoggedIn) {
      fragment.pageNum = 1;
      fragment.recommendedAdapter.setNewData(null);
      fragment.presenter.loadRecommended(fragment.pageNum, 2, fragment.mainActivity.getCategoryId(),fragment.getActivity());
      fragment.presenter.loadCourseList(1, fragment.mainActivity.getCategoryId(), 1,fragment.getActivity());
      fragment.presenter.loadCategoryCourses(fragment.mainActivity.getCategoryId(),fragment.getActivity());
    } else {
      // Otherwise the user category is loaded first, and the category-based lists depend on it.
      fragment.presenter.loadUserCategory(fragment.getActivity());
    }
  }
}
