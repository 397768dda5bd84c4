/*
 * Logs every player state change of LivePlayActivity and uses two states to time viewing: starting
 * stores the current time in playStartTime, pausing calls the activity's reportWatchDuration;
 * other states are only logged.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.util.Log;

import com.app.zhihuizhijiao.video.AliyunVodPlayerView;

class LivePlayerStateListener implements AliyunVodPlayerView.OnPlayerStateListener {


    final LivePlayActivity activity;

    LivePlayerStateListener(LivePlayActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPlayerStateChanged(int state) {
        Log.i("playerState", "playerState" + state);
        // State 3 (started) starts the clock; state 4 (paused) reports the time watched.
        if (state == AliyunVodPlayerView.STATE_STARTED) {
            activity.playStartTime = System.currentTimeMillis();
        }
        if (state == AliyunVodPlayerView.STATE_PAUSED) {
            activity.reportWatchDuration();
        }
    }
}
