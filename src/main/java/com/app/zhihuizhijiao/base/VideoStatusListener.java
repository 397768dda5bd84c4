/*
 * Splits player status codes at 60: a code below it shows a short error toast with the code, e.g.
 * 59, while 60 and above are only logged at debug level under BasePlayerActivity.TAG.
 */
package com.app.zhihuizhijiao.base;

import android.util.Log;
import android.widget.Toast;

import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;

class VideoStatusListener implements IPolyvOnVideoStatusListener {

    final BasePlayerActivity activity;

    VideoStatusListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(int status) {
        if (status < 60) {
            Toast.makeText(activity, "状态错误 " + status, Toast.LENGTH_SHORT).show();
        } else {
            Log.d(BasePlayerActivity.TAG, String.format("状态正常 %d", status));
        }
    }
}
