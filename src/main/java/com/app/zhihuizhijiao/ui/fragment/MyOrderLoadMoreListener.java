/*
 * Load-more callback for the order list: it advances the fragment's page counter first, then asks
 * the presenter for that page with the current status filter.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final MyOrderFragment fragment;

  MyOrderLoadMoreListener(MyOrderFragment fragment
      ) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.page++;
    fragment.adapter.setEnableLoadMore(true);
    fragment.presenter.loadOrders(fragment.page, fragment.status, fragment.getActivity());
  }
}
