package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.live.LivePlayLauncher;
import com.app.zhihuizhijiao.utils.ToastHelper;

import org.json.JSONObject;

/**
 * Fetches the live room's appSecret and, on success, checks play status with the stored live, user
 * id and name.
 */
class LiveAppSecretCallback extends AuthActivityCallback {
    final LiveListFragment fragment;
    final String liveId;
    final String userId;
    final String userName;

    LiveAppSecretCallback(LiveListFragment liveListFragment, Context context, String str, String str2, String str3) {
        super(context);
        this.fragment = liveListFragment;
        this.liveId = str;
        this.userId = str2;
        this.userName = str3;
    }

    @Override
    public void onFailureMessage(String str) {
        ToastHelper.show(str);
    }

    @Override
    public void onSuccessBody(String str) {
        try {
            // Expects data as a JSON string holding appSecret; a missing key throws and goes the
            // failure path.
            String string = new JSONObject(new JSONObject(str).getString("data")).getString("appSecret");
            if (string != null) {
                // Starts nothing when the activity is gone only if checkPlayStatus handles that;
                // here it is passed as is.
                LivePlayLauncher.checkPlayStatus(this.fragment.activity, this.liveId, string, this.userId, this.userName);
            }
        } catch (Exception ignored) {
            onFailureMessage(str);
        }
    }
}
