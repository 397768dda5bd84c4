/*
 * Reads the data array of the address reply as a list of OrderBean address beans and replaces the
 * contents of AddressActivity's adapter with it. Failures are only logged.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 地址列表回调：data 里每条地址和订单里的 address 字段相同。
 */
class AddressListCallback extends AuthActivityCallback {

    final AddressActivity activity;

    AddressListCallback(AddressActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailureMessage(String message) {
        AppLog.print(message);
    }

    @Override
    public void onSuccessBody(String body) {
        // data is pulled out with JsonParser first, and a TypeToken is needed because the target
        // is a generic List.
        List<OrderBean.DataBean.AddressBean> list = new Gson().fromJson(
                JsonParser.parseString(body).getAsJsonObject().get("data"),
                new TypeToken<List<OrderBean.DataBean.AddressBean>>() {
                }.getType());
        activity.adapter.setNewData(list);
    }
}
