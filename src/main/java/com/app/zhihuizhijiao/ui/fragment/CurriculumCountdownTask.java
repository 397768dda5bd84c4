/*
 * Runs on the Timer's background thread and only posts a what=1 message, so the fragment's handler
 * does the countdown and view work on its own thread.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Message;

import java.util.TimerTask;

class CurriculumCountdownTask extends TimerTask {
    final CurriculumFragment fragment;

    CurriculumCountdownTask(CurriculumFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        message.what = 1;
        this.fragment.handler.sendMessage(message);
    }
}
