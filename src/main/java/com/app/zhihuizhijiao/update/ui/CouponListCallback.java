/*
 * Turns the coupon-list response into screen state: Gson parses the body, the adapter receives the
 * list, and the count of entries whose is_receive is "0" drives tvNum and the label and colours of
 * tvReceive. Failure messages are only logged, and any exception is caught and printed.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Context;
import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CouponsBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

class CouponListCallback extends AuthActivityCallback {

    final ReceiveCouponActivity activity;

    CouponListCallback(ReceiveCouponActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailureMessage(String message) {
        AppLog.print(message);
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            CouponsBean couponsBean = new Gson()
                    .fromJson(body, CouponsBean.class);
            // An empty or missing list stops the spinner and shows 暂无优惠券; adapter and counters stay.
            if (couponsBean.getData() != null
                    && couponsBean.getData().size() > 0) {
                activity.emptyView.findViewById(R.id.pb_coupons).setVisibility(View.GONE);
                activity.adapter.setNewData(couponsBean.getData());
                int couponNum = 0;
                for (CouponsBean.DataBean dataBean : couponsBean.getData()) {
                    // getIs_receive() is dereferenced, so an entry with a null is_receive throws,
                    // and the catch then skips the label updates.
                    if (dataBean.getIs_receive().equals("0")) {
                        couponNum++;
                    }
                }
                // The "" concatenation matters, because TextView.setText(int) would treat the
                // count as a string resource id.
                activity.tvNum.setText(couponNum + "");
                activity.tvReceive.setText(couponNum > 0 ? "全部领取" : "已全部领取");
                // Example: entries with is_receive "0", "1", "0" give couponNum 2, which selects
                // 全部领取 on color_e6 with color_fb4343 text; a count of 0 selects 已全部领取,
                // color_f2f2f6 and color_6.
                activity.tvReceive.setBackgroundColor(activity.getResources().getColor(couponNum > 0 ? R.color.color_e6  : R.color.color_f2f2f6));
                activity.tvReceive.setTextColor(activity.getResources().getColor(couponNum > 0 ? R.color.color_fb4343 : R.color.color_6));
            } else {
                activity.emptyView.findViewById(R.id.pb_coupons).setVisibility(View.GONE);
                activity.emptyView.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
