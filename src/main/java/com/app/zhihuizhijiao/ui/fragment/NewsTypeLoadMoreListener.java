/*
 * Handles load-more by incrementing the fragment's page and asking the presenter for that page of
 * news, filtered by typeId, categoryId and tagId. Because the page is bumped first, a list on page
 * 1 requests page 2.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewsTypeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final NewsTypeFragment fragment;

    NewsTypeLoadMoreListener(NewsTypeFragment newsTypeFragment) {
        this.fragment = newsTypeFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        this.fragment.page = this.fragment.page + 1;
        this.fragment.newsAdapter.setEnableLoadMore(true);
        this.fragment.presenter.getNewsList(this.fragment.page, this.fragment.typeId, this.fragment.categoryId, this.fragment.tagId, 1, this.fragment.getActivity());
    }
}
