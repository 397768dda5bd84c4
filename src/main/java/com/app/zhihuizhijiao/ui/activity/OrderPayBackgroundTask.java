/*
 * Runs an Alipay payment off the main thread and passes the result map to the activity's handler,
 * which decides success or failure on the UI thread.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在子线程里调起支付，结果交给 OrderPayHandler。
 */
class OrderPayBackgroundTask implements Runnable {

    final OrderPayActivity activity;
    final String data;

    OrderPayBackgroundTask(OrderPayActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // payV2 blocks until payment ends, which is why it runs on a worker thread. The true
        // argument shows the SDK's loading indicator.
        Map<String, String> result = new PayTask(activity).payV2(data, true);
        Message msg = new Message();
        // The raw result map travels in msg.obj; OrderPayHandler casts it back and reads
        // resultStatus.
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
