/*
 * Handles the reply to an app-secret request. It reads data.appSecret from the JSON body. With the
 * channel, classroom and live ids fixed at construction, it then calls
 * LivePlayLauncher.checkPlayStatus on the fragment's liveActivity. Any exception along that path
 * shows the raw body as a toast.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.live.LivePlayLauncher;
import com.app.zhihuizhijiao.utils.ToastHelper;

import org.json.JSONObject;

class AppSecretCallback extends AuthActivityCallback{
    final OutLineFragment fragment;
    final String channelId;
    final String classroomId;
    final String liveId;

    AppSecretCallback(OutLineFragment fragment, Context context,String channelId,String classroomId,String liveId) {
        super(context);
        this.fragment = fragment;
        this.channelId = channelId;
        this.classroomId = classroomId;
        this.liveId = liveId;
    }


    @Override
    public void onSuccessBody(String body) {
        JSONObject dbuffer;
        String appSecret =null;
        try {
            dbuffer = new JSONObject(body);
            // The data member is read as a string and then parsed again. A missing data or
            // appSecret key throws, which lands in the catch.
            JSONObject dataJson = new JSONObject(dbuffer.getString("data"));
            appSecret = dataJson.getString("appSecret");
            if (appSecret != null){
                LivePlayLauncher.checkPlayStatus(fragment.liveActivity, channelId, appSecret, classroomId, liveId);
            }
        } catch (Exception e) {
            // a malformed response goes the failure path
            onFailureMessage(body);
        }
    }

    @Override
    public void onFailureMessage(String message) {
        ToastHelper.show(message);
    }
}
