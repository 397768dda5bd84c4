/*
 * The player view calls this after autoPlay has started playback of a newly set source.
 */
package com.app.zhihuizhijiao.video;

/**
 * 自动播放开始
 */
public interface AutoPlayListener {
    void onAutoPlayStarted();
}
