/*
 * Closes the full-screen popup of CurriculumVideoPlaying when the player goes back to small screen
 * mode; the null check covers the case where no popup exists.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.video.AliyunVodPlayerView;
import com.app.zhihuizhijiao.video.ScreenMode;

class CurriculumScreenModeListener implements AliyunVodPlayerView.OnScreenModeChangedListener {

    final CurriculumVideoPlaying activity;

    CurriculumScreenModeListener(CurriculumVideoPlaying activity) {
        this.activity = activity;
    }


    @Override
    public void onScreenModeChanged(boolean fullScreen, ScreenMode screenMode) {
        if (activity.fullScreenPopup != null && screenMode == ScreenMode.Small) {
            activity.fullScreenPopup.dismiss();
        }
    }
}
