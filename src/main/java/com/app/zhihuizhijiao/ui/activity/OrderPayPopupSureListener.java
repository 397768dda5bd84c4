/*
 * Confirm handler for the coupon popup. It reads the checked coupon from the available list,
 * closes the popup, and rewrites the stored goods JSON with the coupon and coin choice before
 * asking the presenter for a new preview.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.app.zhihuizhijiao.bean.CouponsBean;
import com.app.zhihuizhijiao.bean.GoodListBean;
import com.google.gson.Gson;

/**
 * 优惠券弹窗“确定”：用勾选的券（没有勾选则不用券）重新预览订单。
 */
class OrderPayPopupSureListener implements View.OnClickListener {

    final OrderPayActivity activity;
    final PopupWindow popupWindow;

    OrderPayPopupSureListener(OrderPayActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Reset first so that confirming with nothing checked clears the coupon. If several are
        // checked, the last one in list order wins.
        activity.couponId = null;
        for (CouponsBean.DataBean bean : activity.ableCoupons) {
            if (bean.isChecked()) {
                activity.couponId = bean.getCoupons_id();
            }
        }
        popupWindow.dismiss();
        // With no goods JSON yet, only couponId changes and no preview is requested.
        if (activity.goodsListJson != null) {
            GoodListBean beanToJson = new Gson().fromJson(activity.goodsListJson, GoodListBean.class);
            beanToJson.setCoupons_id(activity.couponId);
            beanToJson.setIs_coin(activity.useCoin);
            // Writing the JSON back means later previews keep this coupon and coin setting.
            activity.goodsListJson = new Gson().toJson(beanToJson);
            activity.presenter.loadOrderPreview(activity.goodsListJson, activity);
        }
    }
}
