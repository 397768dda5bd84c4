/*
 * On a successful response, requests storage read and write permissions and calls
 * downloadCheckedItems from the callback that requestPermission invokes. On failure, the server
 * message is passed to ToastHelper.show.
 */
package com.app.zhihuizhijiao.update.ui;

import android.Manifest;
import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.ToastHelper;

class CheckDownloadPermissionCallback extends AuthActivityCallback {

    final CheckDownloadActivity activity;

    CheckDownloadPermissionCallback(CheckDownloadActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        activity.requestPermission(
                permissions -> activity.downloadCheckedItems(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onFailureMessage(String message) {
        ToastHelper.show(message);
    }
}
