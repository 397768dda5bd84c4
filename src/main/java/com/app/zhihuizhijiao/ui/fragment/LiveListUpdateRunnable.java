package com.app.zhihuizhijiao.ui.fragment;

/**
 * Pushes the task's updated live items into adapter2; must run on the UI thread.
 */
class LiveListUpdateRunnable implements Runnable {
    final LiveTimeUpdateTask task;

    LiveListUpdateRunnable(LiveTimeUpdateTask liveTimeUpdateTask) {
        this.task = liveTimeUpdateTask;
    }

    @Override
    public void run() {
        this.task.fragment.adapter2.setNewData(this.task.items);
    }
}
