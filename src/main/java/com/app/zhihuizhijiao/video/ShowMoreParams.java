/*
 * Carries speed and volume into ShowMoreView, where speed marks the matching speed label and
 * volume sets the 0–100 voice bar.
 */
package com.app.zhihuizhijiao.video;

/**
 * “更多”面板打开时的倍速和音量
 */
public class ShowMoreParams {
    private float speed;
    private int volume;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
