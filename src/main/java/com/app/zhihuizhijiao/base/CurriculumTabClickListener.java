/*
 * Runnable that selects the curriculum tab by performing a click on MainActivity's rbCurriculum,
 * which runs that tab's click handler.
 */
package com.app.zhihuizhijiao.base;

/**
 * 切换到“课程”标签：等按钮布局好后点击它。
 */
class CurriculumTabClickListener implements Runnable {

    final MainActivity activity;

    CurriculumTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rbCurriculum.performClick();
    }
}
