package com.app.zhihuizhijiao.ui.activity;

import android.util.Log;

import com.app.zhihuizhijiao.video.AliyunVodPlayerView;

class LivePlayerStateListener implements AliyunVodPlayerView.OnPlayerStateListener {


    final LivePlayActivity activity;

    /**
     * Holds the live activity used for timing watch duration.
     */
    LivePlayerStateListener(LivePlayActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPlayerStateChanged(int state) {
        Log.i("playerState", "playerState" + state);
        // State 3 reports the time watched; state 4 resets the start time for the next stretch.
        if (state == 3) {
            activity.reportWatchDuration();
        }
        if (state == 4) {
            activity.playStartTime = System.currentTimeMillis();
        }
    }
}
