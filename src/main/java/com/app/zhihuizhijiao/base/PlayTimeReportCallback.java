/*
 * Handles the response to the play-time report: success and failure are only written to the debug
 * log under BasePlayerActivity's tag, and the user sees nothing either way.
 */
package com.app.zhihuizhijiao.base;

import android.content.Context;
import android.util.Log;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

/**
 * 播放时长上报的回复：只记日志
 */
class PlayTimeReportCallback extends AuthActivityCallback {
    PlayTimeReportCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccessBody(String body) {
        Log.d(BasePlayerActivity.TAG, "播放时长已上报");
    }

    @Override
    public void onFailureMessage(String msg) {
        Log.d(BasePlayerActivity.TAG, "播放时长上报失败 " + msg);
    }
}
