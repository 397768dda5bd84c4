/*
 * Runnable that selects the home tab by performing a click on MainActivity's rbHomePage, which
 * runs the same click handler as a tap.
 */
package com.app.zhihuizhijiao.base;

/**
 * 切换到“首页”标签：等按钮布局好后点击它。
 */
class HomeTabClickListener implements Runnable {

    final MainActivity activity;

    HomeTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rbHomePage.performClick();
    }
}
