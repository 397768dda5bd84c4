/*
 * Reprices the order whenever the coin checkbox changes. It sets the activity's useCoin to 1 or 0,
 * parses the activity's goodsListJson, writes the current couponId and the coin flag into it,
 * stores the new JSON back on the activity and asks the presenter for an order preview. The two
 * branches differ only in the flag value.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.CompoundButton;

import com.app.zhihuizhijiao.bean.GoodListBean;
import com.google.gson.Gson;

class OrderPayCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final OrderPayActivity activity;

  OrderPayCheckedListener(OrderPayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.useCoin = 1;
      GoodListBean beanToJson = new Gson().fromJson(activity.goodsListJson, GoodListBean.class);
      beanToJson.setCoupons_id(activity.couponId);
      beanToJson.setIs_coin(activity.useCoin);
      activity.goodsListJson = new Gson().toJson(beanToJson);
      activity.presenter.loadOrderPreview(activity.goodsListJson, activity);
    } else {
      activity.useCoin = 0;
      GoodListBean beanToJson = new Gson().fromJson(activity.goodsListJson, GoodListBean.class);
      beanToJson.setCoupons_id(activity.couponId);
      beanToJson.setIs_coin(activity.useCoin);
      activity.goodsListJson = new Gson().toJson(beanToJson);
      activity.presenter.loadOrderPreview(activity.goodsListJson, activity);
    }
  }
}
