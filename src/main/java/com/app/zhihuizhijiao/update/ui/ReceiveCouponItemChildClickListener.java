/*
 * Any child-view click in a row reads that row's CouponsBean.DataBean from the adapter data and
 * passes its id to ReceiveCouponActivity.receiveCoupons, without checking which child view fired.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import com.app.zhihuizhijiao.bean.CouponsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ReceiveCouponItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ReceiveCouponActivity activity;

    ReceiveCouponItemChildClickListener(ReceiveCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CouponsBean.DataBean list = (CouponsBean.DataBean)
                adapter.getData().get(position);
        activity.receiveCoupons(list.getId());
    }
}
