/*
 * Runs once storage permissions are granted: it swaps the update dialog's button row for its
 * progress row and starts the download through the presenter. It relies on showUpdateDialog having
 * set both layout fields first.
 */
package com.app.zhihuizhijiao.base;

import android.view.View;

import com.yanzhenjie.permission.Action;

import java.util.List;

class PermissionGrantedCallback implements Action<List<String>> {

    final MainActivity activity;
    final String downloadUrl;
    final String version;

    PermissionGrantedCallback(MainActivity activity, String downloadUrl, String version) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.version = version;
    }

    @Override
    public void onAction(List<String> permissions) {
        activity.menuLayout.setVisibility(View.GONE);
        activity.progressLayout.setVisibility(View.VISIBLE);
        activity.presenter.startDownload(downloadUrl, version, activity);
    }
}
