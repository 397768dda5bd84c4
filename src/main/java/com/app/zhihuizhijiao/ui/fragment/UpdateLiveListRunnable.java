package com.app.zhihuizhijiao.ui.fragment;

/**
 * Posted to the UI thread so the live list adapter is updated from the main thread.
 */
class UpdateLiveListRunnable implements Runnable {
    final LiveCountdownTask task;

    UpdateLiveListRunnable(LiveCountdownTask par1) {
        this.task = par1;
    }

    @Override
    public void run() {
        task.fragment.liveNoticeAdapter.setNewData(task.liveList);
    }

}
