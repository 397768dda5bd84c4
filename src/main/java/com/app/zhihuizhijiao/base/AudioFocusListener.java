package com.app.zhihuizhijiao.base;

import android.media.AudioManager;

import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * Pauses on any focus loss and resumes when focus returns.
 */
class AudioFocusListener implements PolyvVideoView.OnAudioFocusChangeListener {

    final BasePlayerActivity activity;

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
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                // Restarts on regained focus even if the user had paused before losing it.
                if (!view.isPlaying()) {
                    view.start();
                }
                break;
            default:
                break;
        }
    }
}
