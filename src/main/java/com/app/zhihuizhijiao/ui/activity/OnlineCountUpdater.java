/*
 * Writes the online head count into the live screen: the socket payload's onlineUserNumber plus
 * the activity's onlineNum.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.annotation.SuppressLint;

import org.json.JSONObject;

class OnlineCountUpdater implements Runnable {

    final LiveChatSocketClient client;
    final JSONObject payload;

    OnlineCountUpdater(LiveChatSocketClient client, JSONObject payload) {
        this.client = client;
        this.payload = payload;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        // optInt gives 0 for a missing key; for example 12 plus an onlineNum of 3 shows "（15人）".
        client.liveActivity.tvOnlineNumber.setText("（" + (payload.optInt("onlineUserNumber") + client.liveActivity.onlineNum) + "人）");
    }
}
