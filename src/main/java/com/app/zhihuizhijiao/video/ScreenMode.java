/*
 * The two modes the player view toggles between with its full-screen label.
 */
package com.app.zhihuizhijiao.video;

/**
 * 播放器的小屏/全屏
 */
public enum ScreenMode {
    Small, Full
}
