/*
 * Passes the end of offline video playback to OffLinePlayVideoActivity.handleVideoEnded, which is
 * all it does.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.video.ControlView;

class OffLinePlayEndedListener implements ControlView.OnVideoEndedListener {


    final OffLinePlayVideoActivity activity;

    OffLinePlayEndedListener(OffLinePlayVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onVideoEnded() {
        activity.handleVideoEnded();
    }
}
