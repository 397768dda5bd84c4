/*
 * Deferred task that asks LaunchActivity's presenter to load, passing the activity.
 */
package com.app.zhihuizhijiao.ui.activity;

class LaunchRunnable implements Runnable {

    final LaunchActivity activity;

    LaunchRunnable(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.load(activity);
    }
}
