/*
 * When the player controls ask to leave, has LivePlayActivity show a confirm dialog warning that
 * the replay has not ended.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.video.ControlView;

class LivePlayLeaveListener implements ControlView.OnLeaveRequestedListener {

    final LivePlayActivity activity;

    LivePlayLeaveListener(LivePlayActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onLeaveRequested() {
        activity.showConfirmDialog("直播回放还未结束，确定离开？");
    }
}
