/*
 * When run, shows a short toast reading 下载任务已经增加到队列 through activity.mContext; like any Toast, it
 * must run on a thread that has a Looper.
 */
package com.app.zhihuizhijiao.update.ui;

import android.widget.Toast;

class CheckDownloadToastTask implements Runnable {

    final CheckDownloadActivity activity;

    CheckDownloadToastTask(CheckDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity.mContext, "下载任务已经增加到队列", Toast.LENGTH_SHORT).show();
    }
}
