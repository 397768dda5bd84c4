/*
 * Shows a long toast advising a lower resolution or a better network whenever the player reports a
 * buffer timeout; the what and extra codes are not read.
 */
package com.app.zhihuizhijiao.base;

import android.widget.Toast;

import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;

class BufferTimeoutListener implements IPolyvOnVideoTimeoutListener {

    final BasePlayerActivity activity;

    BufferTimeoutListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBufferTimeout(int what, int extra) {
        Toast.makeText(activity, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
    }
}
