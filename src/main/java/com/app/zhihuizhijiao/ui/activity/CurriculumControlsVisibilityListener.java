/*
 * Keeps the header bar of CurriculumVideoPlaying in step with the player controls: shown when they
 * show, set to GONE, taking no layout space, when they hide.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import com.app.zhihuizhijiao.video.AliyunVodPlayerView;

class CurriculumControlsVisibilityListener implements AliyunVodPlayerView.OnControlsVisibilityListener {

    final CurriculumVideoPlaying activity;

    CurriculumControlsVisibilityListener(CurriculumVideoPlaying activity) {
        this.activity = activity;
    }


    @Override
    public void onControlsVisibilityChanged(boolean show) {
        if (show) {
            activity.llVideoHead.setVisibility(View.VISIBLE);
        } else {
            activity.llVideoHead.setVisibility(View.GONE);
        }
    }
}
