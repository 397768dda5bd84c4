/*
 * Confirm button of the update dialog; it passes the download URL and version captured at
 * construction to MainActivity.downloadWithPermission.
 */
package com.app.zhihuizhijiao.base;

import android.view.View;

/**
 * 更新弹框的确定：申请存储权限后下载新版本。
 */
class UpdateConfirmClickListener implements View.OnClickListener {

    final MainActivity activity;
    final String downloadUrl;
    final String version;

    UpdateConfirmClickListener(MainActivity activity, String downloadUrl, String version) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.version = version;
    }

    @Override
    public void onClick(View v) {
        activity.downloadWithPermission(downloadUrl, version);
    }
}
