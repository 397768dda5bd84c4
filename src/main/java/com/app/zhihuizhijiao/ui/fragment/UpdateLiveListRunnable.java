/*
 * Gives the task's updated live list to the notice adapter; LiveCountdownTask posts it to the UI
 * thread.
 */
package com.app.zhihuizhijiao.ui.fragment;

class UpdateLiveListRunnable implements Runnable {
    final LiveCountdownTask task;

    UpdateLiveListRunnable(LiveCountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.liveNoticeAdapter.setNewData(task.liveList);
    }

}
