/*
 * Load-more callback for question bank papers: it bumps the fragment's page, then requests that
 * page with the current keyword, classroom and type, so the results follow any active search.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class QuestionBankDetailsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final QuestionBankDetailsFragment fragment;

  QuestionBankDetailsLoadMoreListener(QuestionBankDetailsFragment fragment
      ) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.page++;
    fragment.adapter.setEnableLoadMore(true);
    fragment.presenter.loadPage(fragment.page, fragment.searchKeyword, fragment.classroomId, fragment.typeId, fragment.getActivity());
  }
}
