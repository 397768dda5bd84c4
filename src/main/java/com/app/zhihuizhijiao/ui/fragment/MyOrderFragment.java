/*
 * Lists the user's orders for one status, page by page. newInstance stores the status in the
 * arguments, and initView reads it back. initView also wires the adapter with load-more and
 * item-button listeners, then asks the presenter for the current page. onOrders replaces or
 * extends the list depending on page. After a revoke, onOrderRevoked shows a toast and reload
 * starts again from page 1. The remaining order callbacks do nothing here.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api.OrderRequester;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.bean.OrderListBean;
import com.app.zhihuizhijiao.bean.WXPayBean;
import com.app.zhihuizhijiao.contract.MyOrderView;
import com.app.zhihuizhijiao.listener.OrderListener;
import com.app.zhihuizhijiao.presenter.MyOrderPresenter;
import com.app.zhihuizhijiao.ui.adapter.MyOrderListAdapter;
import com.app.zhihuizhijiao.ui.custom_view.CustomLoadMoreView;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 我的订单里一个状态的订单，分页；待支付的订单可以支付或取消。
 */
public class MyOrderFragment extends BaseFragment implements MyOrderView, OrderListener {

    /**
     * Rows per page. A shorter page marks the end of the list.
     */
    static final int PAGE_SIZE = 10;
    MyOrderListAdapter adapter;
    MyOrderPresenter presenter;
    int page = 1;
    /** 1 待支付，2 已支付，3 已取消，空串为全部 */
    String status;

    /**
     * The status travels in the arguments, so it survives the system recreating the fragment.
     */
    public static MyOrderFragment newInstance(String status) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initView() {
        status = getArguments().getString("status");
        presenter = new MyOrderPresenter(this);
        RecyclerView rvOrder = getView().findViewById(R.id.rv_Order);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyOrderListAdapter();
        rvOrder.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new MyOrderLoadMoreListener(this), rvOrder);
        adapter.setOnItemChildClickListener(new MyOrderItemChildClickListener(this));
        presenter.loadOrders(page, status, getActivity());
    }

    /** 取消订单后从第一页重新读取 */
    void reload() {
        // Page is reset before loading so that onOrders replaces the list rather than appending to
        // it.
        page = 1;
        presenter.loadOrders(page, status, getActivity());
    }

    @Override
    public void onOrders(List<OrderListBean.DataBean.ListBean> list) {
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // For example, 10 rows keeps load-more on, while 4 rows ends it.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onOrdersFailed(String msg) {
        ToastUtils.show(msg);
        // Resets the load-more state after a failure so another load-more can be triggered.
        adapter.loadMoreComplete();
    }

    @Override
    public void onOrderRevoked() {
        ToastUtils.show("订单已取消");
        reload();
    }

    @Override
    public void onOrderLoaded(OrderBean.DataBean order) {
    }

    @Override
    public void onOrderCreated(int orderId) {
    }

    @Override
    public void onWeChatPay(WXPayBean.DataBean data) {
    }

    @Override
    public void onAliPay(String orderInfo) {
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Used by the item-button listener to revoke an order, with this fragment passed along.
     */
    final OrderRequester orderRequester = new OrderRequester();
}
