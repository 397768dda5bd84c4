/*
 * Handles the reply to HomePageFragment.requestBlwLiveConfig. On success it reads appSecret from
 * the reply's data member and passes it, with the ids captured at construction, to
 * LivePlayLauncher.checkPlayStatus on the fragment's MainActivity; a failure message is shown as a
 * toast.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.live.LivePlayLauncher;
import com.app.zhihuizhijiao.utils.ToastHelper;

import org.json.JSONObject;

class LiveConfigCallback extends AuthActivityCallback {
    final HomePageFragment fragment;
    final String channelId;
    final String classroomId;
    final String liveId;

    LiveConfigCallback(HomePageFragment fragment,
                       Context context,
                       String channelId,
                       String classroomId,
                       String liveId) {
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
            JSONObject jsonObject = new JSONObject(body);
            // data is read as text and parsed a second time; a missing key or bad JSON lands in
            // the empty catch, so nothing launches and no toast appears.
            jsonObject = new JSONObject(jsonObject.getString("data"));
            String appSecret = jsonObject.getString("appSecret");
            if (appSecret != null) {
                LivePlayLauncher.checkPlayStatus(fragment.mainActivity, channelId,
                        appSecret, classroomId, liveId);
            }
        } catch (Exception ignore) {
        }
    }
}
