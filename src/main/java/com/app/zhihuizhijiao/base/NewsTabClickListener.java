/*
 * Runnable that switches MainActivity to the rbNews tab by simulating a click, so the normal tab
 * handling runs.
 */
package com.app.zhihuizhijiao.base;

/**
 * 切换到“资讯”标签：等按钮布局好后点击它。
 */
class NewsTabClickListener implements Runnable {

    final MainActivity activity;

    NewsTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rbNews.performClick();
    }
}
