/*
 * Chat socket for the live-play page that logs open, close and error events and sorts each
 * incoming text message. JSON with an onlineUserNumber key goes to an OnlineCountUpdater. Anything
 * else, including text that is not JSON, is added to the chat fragment unchanged.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.util.Log;

import com.app.zhihuizhijiao.websocket.WebSocketClient;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

import java.net.URI;

/**
 * 直播间聊天连接：收到在线人数时更新页面上的人数，其它消息显示在“讨论提问”里
 */
class LiveChatSocketClient extends WebSocketClient {
    final LivePlayActivity liveActivity;

    LiveChatSocketClient(LivePlayActivity liveActivity, URI uri) {
        super(uri);
        this.liveActivity = liveActivity;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.e("JWebSocketClientService", "连接成功");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClientService", "收到的消息：" + message);
        try {
            JSONObject payload = new JSONObject(message);
            if (payload.has("onlineUserNumber")) {
                // The return keeps a count update out of the chat list.
                liveActivity.runOnUiThread(new OnlineCountUpdater(this, payload));
                return;
            }
        } catch (Exception ignored) {
        }
        // Socket callbacks arrive off the UI thread, so the view update is posted with
        // runOnUiThread.
        liveActivity.runOnUiThread(() -> liveActivity.chatFragment.addMessage(message));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClientService", "连接关闭：" + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClientService", "连接出错：" + ex);
    }
}
