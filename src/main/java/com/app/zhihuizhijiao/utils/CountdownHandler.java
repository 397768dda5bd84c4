/*
 * Renders each countdown tick. When a message with what 1 arrives, it moves the shared
 * CountdownTimer back one second, writes the time to its TextView, and stops the timer once every
 * field reaches zero.
 */
package com.app.zhihuizhijiao.utils;

import android.os.Handler;
import android.os.Message;

 class CountdownHandler extends Handler {

    final CountdownTimer timer;

    CountdownHandler(CountdownTimer timer) {
        super();
        this.timer = timer;
    }


    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            timer.tick();
            if (timer.days > 0) {
                timer.textView.setText(timer.days + " : " + timer.padTime(timer.hours) + " : " + timer.padTime(timer.minutes) + " : " + timer.padTime(timer.seconds));
            } else {
                timer.textView.setText(timer.padTime(timer.hours) + " : " + timer.padTime(timer.minutes) + " : " + timer.padTime(timer.seconds));
            }
            // Stop runs only after 00 : 00 : 00 has been written, so the final zero is displayed.
            if (timer.seconds == 0 && timer.days == 0 && timer.hours == 0 && timer.minutes == 0) {
                //倒计时结束
                timer.stop();

            }

        }
    }
}
