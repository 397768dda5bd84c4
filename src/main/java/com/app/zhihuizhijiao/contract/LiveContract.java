/*
 * A view contract with a single callback that takes no arguments.
 */
package com.app.zhihuizhijiao.contract;

/**
 * 直播播放页的视图
 */
public interface LiveContract {
    void c();
}
