/*
 * Runs a blocking connect of the activity's socketClient off the main thread. Nothing happens if
 * the field is null, and an interrupt while waiting is only printed.
 */
package com.app.zhihuizhijiao.ui.activity;

/**
 * 在后台线程里建立聊天连接
 */
class SocketConnectThread extends Thread {
    final LivePlayActivity activity;

    SocketConnectThread(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (activity.socketClient != null) {
                activity.socketClient.connectBlocking();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
