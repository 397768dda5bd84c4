/*
 * Leaves the launch screen for MainActivity: clears the first-launch flag, posts a sticky event
 * with code 0, starts the main screen and finishes LaunchActivity.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;

import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

class LaunchMainRedirectRunnable implements Runnable {

    final LaunchActivity activity;

    LaunchMainRedirectRunnable(LaunchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        AppUtils.isFirstLaunch = false;
        // Sticky, so a subscriber that registers after this post still receives the event.
        EventBus.getDefault().postSticky(new EventMessage(0));
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
