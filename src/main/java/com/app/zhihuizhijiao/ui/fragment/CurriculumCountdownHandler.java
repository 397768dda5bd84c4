/*
 * Receives tick messages (what == 1) from CurriculumCountdownTask and handles them on the thread
 * whose Looper the no-argument Handler constructor bound, normally the main thread. Each tick
 * first advances the fragment's countdown through tickCountdown, then writes the four time fields
 * into the fragment's text views.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Handler;
import android.os.Message;

class CurriculumCountdownHandler extends Handler {
    final CurriculumFragment fragment;

    CurriculumCountdownHandler(CurriculumFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);

        if (message.what == 1) {
            this.fragment.tickCountdown();

            this.fragment.tvDay.setText(this.fragment.days + "");
            this.fragment.tvHour.setText(CurriculumFragment.twoDigits(this.fragment, this.fragment.hours));
            this.fragment.tvSecond.setText(CurriculumFragment.twoDigits(this.fragment, this.fragment.minutes));
            this.fragment.tvMin.setText(CurriculumFragment.twoDigits(this.fragment, this.fragment.seconds));

            // Once days, hours, minutes and seconds all reach zero, the fragment's timer is
            // cancelled so no further ticks are posted.
            if (this.fragment.seconds == 0L && this.fragment.days == 0L && this.fragment.hours == 0L && this.fragment.minutes == 0L) {
                this.fragment.timer.cancel();
            }
        }
    }
}
