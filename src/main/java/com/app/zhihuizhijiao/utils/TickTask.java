/*
 * Runs on the Timer's background thread every second and only posts a what-1 message, so TextView
 * updates happen on the handler's thread.
 */
package com.app.zhihuizhijiao.utils;

import android.os.Message;

import java.util.TimerTask;

 class TickTask extends TimerTask {

    final CountdownTimer timer;

    TickTask(CountdownTimer timer) {
        super();
        this.timer = timer;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        message.what = 1;
        timer.handler.sendMessage(message);
    }

}
