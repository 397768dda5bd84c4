package com.app.zhihuizhijiao.base;

import com.app.zhihuizhijiao.update.entity.FlowEntity;

/**
 * 点播播放页的基类：当前播放位置和总时长（秒）、上报学习记录用的 FlowEntity、开始播放的时间。
 * 播放器由子类接上，这里只提供学习上报读到的部分。
 */
public abstract class BasePlayerActivity extends BaseActivity {
    public FlowEntity flowEntity;
    public boolean isLiveStream;
    public long playStartTime;

    /** 当前播放位置（秒） */
    public abstract float getCurrentPosition();

    /** 总时长（秒） */
    public abstract float getDuration();

    /** 上报本次播放的时长 */
    public void reportPlayTime() {
    }
}
