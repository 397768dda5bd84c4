/*
 * Reusable click handler that finishes whichever activity it was built with, so any page can wire
 * its back button in one line.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.app.Activity;
import android.view.View;

/**
 * 标题栏的返回：关闭当前页面。
 */
class PlainBackClickListener implements View.OnClickListener {
    final Activity activity;

    PlainBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
