/*
 * Ties playback state to the control animation and study reporting: onPlay starts the animation,
 * stamps playStartTime and starts StudyFlowReporter with the offline flag. Pause and completion
 * share one path that stops the animation, reports play time only when a start time was stamped
 * (non-zero), and stops the reporter.
 */
package com.app.zhihuizhijiao.base;

import com.app.zhihuizhijiao.utils.StudyFlowReporter;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;

class PlayPauseListener implements IPolyvOnPlayPauseListener {

    final BasePlayerActivity activity;

    PlayPauseListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        activity.controlView.stopAnimation();
        if (activity.playStartTime != 0) {
            activity.reportPlayTime();
        }
        StudyFlowReporter.stopReporting();
    }

    @Override
    public void onPause() {
        activity.controlView.stopAnimation();
        if (activity.playStartTime != 0) {
            activity.reportPlayTime();
        }
        StudyFlowReporter.stopReporting();
    }

    @Override
    public void onPlay() {
        activity.controlView.startAnimation();
        activity.playStartTime = System.currentTimeMillis();
        StudyFlowReporter.startReporting(activity, activity.isOffLine);
    }
}
