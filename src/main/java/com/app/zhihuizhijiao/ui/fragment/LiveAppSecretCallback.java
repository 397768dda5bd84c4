package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.live.LivePlayLauncher;
import com.app.zhihuizhijiao.utils.ToastHelper;

import org.json.JSONObject;

/**
 * Fetches the live room's appSecret and, on success, checks play status with the stored channel,
 * classroom and live ids.
 */
class LiveAppSecretCallback extends AuthActivityCallback {
    final LiveListFragment fragment;
    final String channelId;
    final String classroomId;
    final String liveId;

    LiveAppSecretCallback(LiveListFragment fragment, Context context, String channelId, String classroomId, String liveId) {
        super(context);
        this.fragment = fragment;
        this.channelId = channelId;
        this.classroomId = classroomId;
        this.liveId = liveId;
    }

    @Override
    public void onFailureMessage(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            // Expects data as a JSON string holding appSecret; a missing key throws and goes the
            // failure path.
            String appSecret = new JSONObject(new JSONObject(body).getString("data")).getString("appSecret");
            if (appSecret != null) {
                // Starts nothing when the activity is gone only if checkPlayStatus handles that;
                // here it is passed as is.
                LivePlayLauncher.checkPlayStatus(this.fragment.activity, this.channelId, appSecret, this.classroomId, this.liveId);
            }
        } catch (Exception ignored) {
            onFailureMessage(body);
        }
    }
}
