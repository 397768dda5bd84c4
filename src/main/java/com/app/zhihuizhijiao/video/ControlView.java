/*
 * Holds only two listener interfaces, and the player view calls onVideoEnded on completion.
 */
package com.app.zhihuizhijiao.video;

/**
 * 播放器控制栏的回调
 */
public class ControlView {
    public interface OnLeaveRequestedListener {
        void onLeaveRequested();
    }

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }
}
