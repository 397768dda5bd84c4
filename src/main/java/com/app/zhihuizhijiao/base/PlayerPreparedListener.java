/*
 * Runs when the player is prepared: an MP3 source keeps only the cover shown while any other
 * source, or a missing video object, hides it; the prepared layout is told playback is ready, and
 * the seek bar's maximum becomes the duration. A watermark logo is then added from the cached
 * about info when its location is numeric.
 */
package com.app.zhihuizhijiao.base;

import com.app.zhihuizhijiao.bean.ABoutBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.easefun.polyvsdk.player.PolyvPlayerLogoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

class PlayerPreparedListener implements IPolyvOnPreparedListener2 {

    final BasePlayerActivity activity;

    PlayerPreparedListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared() {
        if (activity.videoView.getVideo() != null && activity.videoView.getVideo().isMp3Source()) {
            activity.coverView.onlyShowCover(activity.videoView);
        } else {
            activity.coverView.hide();
        }
        activity.preparedLayout.preparedView();
        activity.seekBar.setViewMaxValue(activity.videoView.getDuration());
        ABoutBean.DataBean aboutInfo = AppUtils.aboutInfo;
        // Watermark is drawn only when the location is an integer position; an empty or
        // non-numeric value shows no watermark.
        if (aboutInfo != null && aboutInfo.getWatermark_location() != null
                && aboutInfo.getWatermark_location().matches("\\d+")) {
            // The logo takes a tenth of the width and height, is offset by 5% on each axis at
            // alpha 100, and its position is the parsed location, e.g. "2" gives setPos(2).
            activity.logoView.addLogo(
                    new PolyvPlayerLogoView.LogoParam()
                            .setWidth(0.1f)
                            .setHeight(0.1f)
                            .setAlpha(100)
                            .setOffsetX(0.05f)
                            .setOffsetY(0.05f)
                            .setPos(Integer.parseInt(AppUtils.aboutInfo.getWatermark_location()))
                            .setResUrl(AppUtils.aboutInfo.getWatermark_url()));
        }
    }
}
