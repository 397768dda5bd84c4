/*
 * Handles taps on the launch ad WebView; an empty url makes the tap do nothing and leaves the
 * timed redirect in place.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * 点击启动广告：先照常进入首页，再在其上打开广告的 jump_value 网页。
 */
class LaunchAdClickListener implements View.OnClickListener {

    final LaunchActivity activity;
    final String url;

    LaunchAdClickListener(LaunchActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Clearing the handler first stops showScreen's timed redirect from running a second time.
        activity.handler.removeCallbacksAndMessages(null);
        new LaunchMainRedirectRunnable(activity).run();
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
