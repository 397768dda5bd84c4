/*
 * Click listener that starts one prebuilt Intent from the clicked view's context, so a single
 * instance can serve any number of views.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 点击打开给定的页面
 */
class OpenScreenClickListener implements View.OnClickListener {

    final Intent intent;

    OpenScreenClickListener(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // Takes the context from the clicked view instead of storing one.
        view.getContext().startActivity(intent);
    }
}
