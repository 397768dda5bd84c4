/*
 * Play/pause button handler for the live player. A start stamps the wall-clock time into
 * playStartTime, and every other state asks the activity to report the watched duration.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.video.AliyunVodPlayerView;

/**
 * 手动点击播放/暂停：开始播放时开始计时，暂停时上报已看的时长
 */
class PlayStateClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
    final LivePlayActivity activity;

    PlayStateClickListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayBtnClick(int playerState) {
        if (playerState == AliyunVodPlayerView.STATE_STARTED) {
            activity.playStartTime = System.currentTimeMillis();
        } else {
            activity.reportWatchDuration();
        }
    }
}
