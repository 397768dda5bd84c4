/*
 * Single-choice toggle over the coupon list adapter. A tap rewrites every coupon's checked flag,
 * so at most one coupon is checked at a time, and a tap on the checked coupon clears the
 * selection.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import com.app.zhihuizhijiao.bean.CouponsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选优惠券：点中的一张勾选（再点取消），其余取消勾选；点“确定”才用上。
 */
class OrderPayCouponChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OrderPayActivity activity;

    OrderPayCouponChildClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            CouponsBean.DataBean bean = (CouponsBean.DataBean) adapter.getData().get(i);
            // Example with three coupons where 1 is checked: tapping 1 leaves all three unchecked;
            // tapping 2 checks 2 and clears 1.
            bean.setChecked(i == position && !bean.isChecked());
        }
        // A full refresh is needed because any row's flag may have changed.
        adapter.notifyDataSetChanged();
    }
}
