/*
 * Runnable that switches MainActivity to the rbMy tab by simulating a click, so the normal tab
 * handling runs.
 */
package com.app.zhihuizhijiao.base;

/**
 * 切换到“我的”标签：等按钮布局好后点击它。
 */
class MyTabClickListener implements Runnable {

    final MainActivity activity;

    MyTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rbMy.performClick();
    }
}
