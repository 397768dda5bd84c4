/*
 * Receives control visibility changes from the offline video player and ignores them, so showing
 * or hiding the controls changes nothing else on the screen.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.video.AliyunVodPlayerView;

class OffLinePlayControlsListener implements AliyunVodPlayerView.OnControlsVisibilityListener {


    final OffLinePlayVideoActivity activity;

    OffLinePlayControlsListener(OffLinePlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onControlsVisibilityChanged(boolean show) {

    }
}
