package com.app.zhihuizhijiao.base;

import android.media.AudioManager;

import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * Pauses on any focus loss and resumes when focus returns, if the loss was what paused it.
 */
class AudioFocusListener implements PolyvVideoView.OnAudioFocusChangeListener {

    final BasePlayerActivity activity;
    private boolean pausedByFocusLoss;

    AudioFocusListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(IPolyvVideoView view, int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            // Transient and permanent loss are treated alike: both pause.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (view.isPlaying()) {
                    view.pause(false, false);
                    pausedByFocusLoss = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                // Restarts on regained focus only what the loss paused, not a pause by the user.
                if (pausedByFocusLoss && !view.isPlaying()) {
                    view.start();
                }
                pausedByFocusLoss = false;
                break;
            default:
                break;
        }
    }
}
