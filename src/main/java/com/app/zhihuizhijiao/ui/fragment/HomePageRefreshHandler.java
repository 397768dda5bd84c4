/*
 * Drives pull-to-refresh on the home page. A pull is allowed only when the fragment's nsHomePage
 * scroll view can no longer scroll up. A refresh reloads the categories and ads, then either
 * reloads the subject-based lists directly for guests or first reloads the user's subject for
 * signed-in users.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.utils.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class HomePageRefreshHandler implements PtrHandler {
  final HomePageFragment fragment;

  HomePageRefreshHandler(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // The content view supplied by the frame is ignored; nsHomePage decides whether the pull may
    // start.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.nsHomePage, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.presenter.loadCategoryData(40,fragment.getActivity());
    fragment.loadAdvertise();
    if (AppUtils.isGuest) {
      // Guests restart at page 1 and clear the recommended list, so the fresh page replaces the
      // old rows instead of being appended to them.
      fragment.pageNum = 1;
      fragment.recommendedAdapter.setNewData(null);
      fragment.presenter.loadRecommendedCourses(fragment.pageNum, 2, fragment.mainActivity.getSubjectId(),fragment.getActivity());
      fragment.presenter.loadTrialClasses(1, fragment.mainActivity.getSubjectId(), 1,fragment.getActivity());
      fragment.presenter.loadTodayLive(fragment.mainActivity.getSubjectId(),fragment.getActivity());
    } else {
      // Otherwise the user subject is loaded first, and the subject-based lists depend on it.
      fragment.presenter.loadUserSubject(fragment.getActivity());
    }
  }
}
