/*
 * Binds order rows and, for unpaid orders with time left, runs a countdown timer owned by the
 * row's view holder. Because holders are reused, each bind first stops the holder's old timer
 * before deciding whether to start a new one, so one row never runs two countdowns. Pay and cancel
 * taps go to the adapter's child-click listener.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.OrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的订单行：订单号、状态、商品（OrderDetailsAdapter）、金额；待支付的订单显示剩余支付时间、
 * 取消和立即支付按钮。
 */
public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, MyOrderListAdapter.OrderItemViewHolder> {

    /** 编辑订单页只列出订单，不显示取消和立即支付 */
    public boolean showActions = true;

    public MyOrderListAdapter() {
        super(R.layout.adapter_my_order_item);
    }

    @Override
    protected void convert(@NonNull OrderItemViewHolder holder, OrderListBean.DataBean.ListBean item) {
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
        boolean unpaid = "1".equals(item.getStatus());
        holder.setText(R.id.tv_Order_Sn, "订单号：" + item.getOrder_sn());
        // Status "1" is 待支付, "2" is 已支付, and any other value shows 已取消.
        holder.setText(R.id.tv_Status, unpaid ? "待支付" : "2".equals(item.getStatus()) ? "已支付" : "已取消");
        holder.setText(R.id.tv_Price, "实付：¥" + item.getTotal_fee());
        RecyclerView goods = holder.getView(R.id.rv_Goods);
        goods.setLayoutManager(new LinearLayoutManager(mContext));
        goods.setAdapter(new OrderDetailsAdapter(R.layout.order_details_item, item.getGoods_list()));
        holder.getView(R.id.ll_Unpaid).setVisibility(unpaid ? View.VISIBLE : View.GONE);
        holder.setVisible(R.id.tv_Count_Down, unpaid && item.getRemain_time() > 0);
        // remain_time is in seconds and converted to milliseconds with a one-second tick, so 90
        // seconds becomes a 90000 ms timer.
        if (unpaid && item.getRemain_time() > 0) {
            holder.timer = new OrderCountDownTimer(this, item.getRemain_time() * 1000, 1000, holder);
            holder.timer.start();
        }
        // showActions only changes visibility; the click registration below is the same in both
        // modes.
        holder.getView(R.id.tv_Cancel).setVisibility(showActions ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_Pay).setVisibility(showActions ? View.VISIBLE : View.GONE);
        holder.addOnClickListener(R.id.tv_Pay);
        holder.addOnClickListener(R.id.tv_Cancel);
    }

    /**
     * 订单行，带着待支付倒计时，行被复用时先停掉旧的
     */
    public class OrderItemViewHolder extends BaseViewHolder {

        /**
         * Null whenever the row has no running countdown.
         */
        OrderCountDownTimer timer;

        public OrderItemViewHolder(View view) {
            super(view);
        }
    }
}
