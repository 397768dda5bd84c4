/*
 * Handles the buttons inside an order row. The pay button opens OrderPayActivity with the order id
 * and the tag "立即支付". Any other child view asks the fragment's orderRequester to revoke that
 * order.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.OrderListBean;
import com.app.zhihuizhijiao.ui.activity.OrderPayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 待支付订单的按钮：立即支付打开支付页，取消订单撤销它
 */
class MyOrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final MyOrderFragment fragment;

    MyOrderItemChildClickListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The order is read from the fragment's adapter by position, not from the adapter
        // argument.
        OrderListBean.DataBean.ListBean order = fragment.adapter.getItem(position);
        if (view.getId() == R.id.tv_Pay) {
            Intent intent = new Intent(fragment.getActivity(), OrderPayActivity.class);
            intent.putExtra("tag", "立即支付");
            intent.putExtra("order_id", order.getOrder_id());
            fragment.startActivity(intent);
        } else {
            fragment.orderRequester.revokeOrder(fragment, order.getOrder_id(), fragment.getActivity());
        }
    }
}
