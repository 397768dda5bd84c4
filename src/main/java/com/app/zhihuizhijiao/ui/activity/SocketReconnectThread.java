/*
 * Runs a blocking reconnect of the activity's socketClient off the main thread. Nothing happens if
 * the field is null, and an interrupt is only printed.
 */
package com.app.zhihuizhijiao.ui.activity;

/**
 * 在后台线程里重连聊天连接
 */
class SocketReconnectThread extends Thread {
    final LivePlayActivity activity;

    SocketReconnectThread(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (activity.socketClient != null) {
                activity.socketClient.reconnectBlocking();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
