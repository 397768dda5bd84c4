/*
 * Once the description view has a real width, stores it on CourseTeacherAdapter and refreshes all
 * rows so they fold against it.
 */
package com.app.zhihuizhijiao.ui.adapter;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

/**
 * 简介控件排版后记下它的宽度，之后各行按这个宽度折叠简介。
 */
class ExpandInitRunnable implements Runnable {
    final CourseTeacherAdapter adapter;
    final ExpandableTextView view;

    ExpandInitRunnable(CourseTeacherAdapter adapter, ExpandableTextView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        // The zero check turns later runs into no-ops, so the refresh cannot retrigger itself.
        if (adapter.descWidth == 0 && view.getWidth() > 0) {
            adapter.descWidth = view.getWidth();
            adapter.notifyDataSetChanged();
        }
    }
}
