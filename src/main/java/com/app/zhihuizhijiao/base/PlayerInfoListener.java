/*
 * Switches the loading view on at buffering start and off at buffering end, leaving it alone for
 * other info codes, and returns true for every code, handled or not.
 */
package com.app.zhihuizhijiao.base;

import android.media.MediaPlayer;

import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

class PlayerInfoListener implements IPolyvOnInfoListener2 {

    final BasePlayerActivity activity;

    PlayerInfoListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                activity.loadingView.updateStatus(true);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                activity.loadingView.updateStatus(false);
                break;
            default:
                break;
        }
        return true;
    }
}
