/*
 * Passes the speed picked in ShowMoreView straight to the activity's playerView, and does nothing
 * while playerView is null.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.video.ShowMoreView;

/**
 * 选择倍速
 */
class SpeedCheckedListener implements ShowMoreView.OnSpeedCheckedChangedListener {
    final LivePlayActivity activity;

    SpeedCheckedListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpeedChanged(float speed) {
        if (activity.playerView != null) {
            activity.playerView.changeSpeed(speed);
        }
    }
}
