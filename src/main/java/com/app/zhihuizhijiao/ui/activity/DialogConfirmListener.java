/*
 * Click handler for a leave-confirmation button that finishes the LivePlayActivity it holds.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

/**
 * 确认离开：关闭播放页
 */
class DialogConfirmListener implements View.OnClickListener {
    final LivePlayActivity activity;

    DialogConfirmListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
