/*
 * Passes each mode string from the player to the control view's changeModeFitCover, along with the
 * activity's video view.
 */
package com.app.zhihuizhijiao.base;

import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;

class ChangeModeListener implements IPolyvOnChangeModeListener {

    final BasePlayerActivity activity;

    ChangeModeListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChangeMode(String mode) {
        activity.controlView.changeModeFitCover(activity.videoView, mode);
    }
}
