/*
 * Receives pages of orders, or a failure message when the order request fails.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.OrderListBean;

import java.util.List;

/**
 * 我的订单列表视图（按状态的订单页、编辑订单页）
 */
public interface MyOrderView {

    /** 一页订单；空列表表示没有更多 */
    void onOrders(List<OrderListBean.DataBean.ListBean> list);

    void onOrdersFailed(String msg);
}
