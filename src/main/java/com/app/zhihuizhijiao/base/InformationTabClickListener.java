/*
 * Runnable that selects the information tab by performing a click on MainActivity's rbInformation,
 * which runs the same click handler as a tap.
 */
package com.app.zhihuizhijiao.base;

/**
 * 切换到“题库”标签：等按钮布局好后点击它。
 */
class InformationTabClickListener implements Runnable {

    final MainActivity activity;

    InformationTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rbInformation.performClick();
    }
}
