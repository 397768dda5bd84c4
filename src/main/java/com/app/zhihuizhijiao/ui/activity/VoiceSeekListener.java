/*
 * Maps a progress of 0 to 100 to a volume of 0.0 to 1.0 for the activity's playerView; for
 * example, 50 gives 0.5f. Nothing happens while playerView is null.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.video.ShowMoreView;

/**
 * 调节音量（0-100）
 */
class VoiceSeekListener implements ShowMoreView.OnVoiceSeekChangeListener {
    final LivePlayActivity activity;

    VoiceSeekListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        if (activity.playerView != null) {
            activity.playerView.setCurrentVolume(progress / 100.0f);
        }
    }
}
