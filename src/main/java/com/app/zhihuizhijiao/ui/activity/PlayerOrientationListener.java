/*
 * Keeps the activity's orientation in step with the player's screen mode: full screen forces
 * landscape and every other mode forces portrait. The from flag is not consulted.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.video.AliyunVodPlayerView;
import com.app.zhihuizhijiao.video.ScreenMode;

/**
 * 播放器全屏/小屏切换时跟着转屏
 */
class PlayerOrientationListener implements AliyunVodPlayerView.OnOrientationChangeListener {
    final LivePlayActivity activity;

    PlayerOrientationListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void orientationChange(boolean from, ScreenMode currentMode) {
        activity.setRequestedOrientation(currentMode == ScreenMode.Full
                ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
