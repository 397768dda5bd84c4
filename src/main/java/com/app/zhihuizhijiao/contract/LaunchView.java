/*
 * Gets one of two calls: a ScreenEntity item to display, or openMain to skip straight to the main
 * page.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.update.entity.ScreenEntity;

/**
 * 启动页视图：有启动广告就显示它，没有就直接进入首页。
 */
public interface LaunchView {

    void showScreen(ScreenEntity.ScreenItem item);

    void openMain();
}
