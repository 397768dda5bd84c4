/*
 * Main-thread handler that receives the Alipay result map posted by OrderPayBackgroundTask. A
 * "9000" resultStatus makes it ask the presenter for the order's payment result from the server;
 * anything else shows a failure toast.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ToastHelper;

import java.util.Map;

/**
 * 把子线程支付的结果带回主线程：支付成功（resultStatus 9000）再向服务器查支付结果，否则提示支付失败。
 */
class OrderPayHandler extends Handler {

    final OrderPayActivity activity;

    OrderPayHandler(OrderPayActivity activity) {
        // Bound to the main looper explicitly, so handleMessage runs on the UI thread no matter
        // which thread created the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        @SuppressWarnings("unchecked")
        Map<String, String> result = (Map<String, String>) msg.obj;
        // Only the exact status string "9000" counts. A null map, a missing key or any other
        // status ends in the failure toast.
        if (result != null && "9000".equals(result.get("resultStatus"))) {
            // The order id is read from the static AppUtils.payOrderId, so it must be set before
            // payment starts. The activity is passed as the callback for the server's answer.
            activity.presenter.loadPayResult(AppUtils.payOrderId, activity);
        } else {
            ToastHelper.show("支付失败");
        }
    }
}
