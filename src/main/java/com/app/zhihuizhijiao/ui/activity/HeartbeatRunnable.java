/*
 * Periodic check of LivePlayActivity's chat socket: it resets a closed socket, connects when none
 * exists, and reschedules itself.
 */
package com.app.zhihuizhijiao.ui.activity;

/**
 * 定时检查聊天连接：断开时重连，没有连接时新建，然后排下一次检查
 */
class HeartbeatRunnable implements Runnable {
    final LivePlayActivity activity;

    HeartbeatRunnable(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.socketClient != null) {
            if (activity.socketClient.isClosed()) {
                activity.resetHeartbeat();
            }
        } else {
            activity.connectSocket();
        }
        // Reposting this same instance keeps a single repeating chain on the activity's handler.
        activity.handler.postDelayed(this, LivePlayActivity.checkIntervalMs);
    }
}
