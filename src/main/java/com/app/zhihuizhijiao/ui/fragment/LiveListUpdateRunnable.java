package com.app.zhihuizhijiao.ui.fragment;

/**
 * Pushes the task's updated live items into liveListAdapter; must run on the UI thread.
 */
class LiveListUpdateRunnable implements Runnable {
    final LiveTimeUpdateTask task;

    LiveListUpdateRunnable(LiveTimeUpdateTask liveTimeUpdateTask) {
        this.task = liveTimeUpdateTask;
    }

    @Override
    public void run() {
        this.task.fragment.liveListAdapter.setNewData(this.task.items);
    }
}
