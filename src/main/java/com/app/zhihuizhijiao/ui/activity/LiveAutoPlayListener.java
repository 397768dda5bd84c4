/*
 * When the live playback starts by itself, logs it and stores the current time in the activity's
 * playStartTime.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.util.Log;

import com.app.zhihuizhijiao.video.AutoPlayListener;

class LiveAutoPlayListener implements AutoPlayListener {

    final LivePlayActivity activity;

    LiveAutoPlayListener(LivePlayActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAutoPlayStarted() {
        Log.i("auto", "onAutoPlayStarted");
        activity.playStartTime = System.currentTimeMillis();
    }
}
