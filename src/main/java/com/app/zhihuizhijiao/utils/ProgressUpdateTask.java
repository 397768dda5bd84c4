/*
 * A TimerTask that, each time its timer runs it, has StudyFlowReporter report with the context and
 * offline flag given at construction.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;

import java.util.TimerTask;

/**
 * 定时上报一次学习记录
 */
class ProgressUpdateTask extends TimerTask {
    final Context context;
    final boolean isOffLine;

    ProgressUpdateTask(Context context, boolean isOffLine) {
        this.context = context;
        this.isOffLine = isOffLine;
    }

    @Override
    public void run() {
        StudyFlowReporter.reportFlow(context, isOffLine);
    }
}
