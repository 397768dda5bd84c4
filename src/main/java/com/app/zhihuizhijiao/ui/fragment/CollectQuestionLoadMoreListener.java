/*
 * Asks the fragment's presenter for the next page of collected items.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 收藏试题的下一页
 */
class CollectQuestionLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CollectQuestionFragment fragment;

    CollectQuestionLoadMoreListener(CollectQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so the request asks for the page after the
        // last one loaded and the fragment keeps the new number.
        fragment.currentPage++;
        fragment.presenter.loadCollectList(fragment.currentPage, "", fragment.getActivity());
    }
}
