package com.app.zhihuizhijiao.ui.activity;

import android.annotation.SuppressLint;

import org.json.JSONObject;

class OnlineCountUpdater implements Runnable {

    final LiveChatSocketClient activity;
    final JSONObject payload;

    /**
     * payload is the server message holding the online count.
     */
    OnlineCountUpdater(LiveChatSocketClient activity, JSONObject payload) {
        this.activity = activity;
        this.payload = payload;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        // A missing count is read as 0. Example: 12 online plus a base of 100 shows "（112人）".
        activity.liveActivity.tvOnlineNumber.setText("（" + (payload.optInt("onlineUserNumber") + activity.liveActivity.onlineNum) + "人）");
    }
}
