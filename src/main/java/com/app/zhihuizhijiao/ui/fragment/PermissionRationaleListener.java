/*
 * Shows the rationale dialog for runtime permissions requested for
 * OffLineVideoListDownloadingFragment. The agree button gets a PermissionRetryClickListener and
 * the refuse button a PermissionCancelClickListener, both holding the request's executor.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.app.zhihuizhijiao.R;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

class PermissionRationaleListener implements Rationale<List<String>> {
    final OffLineVideoListDownloadingFragment fragment;

    PermissionRationaleListener(
            OffLineVideoListDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        // Permission names are turned into readable text by Permission.transformText and joined
        // one per line into the rationale string.
        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        // setCancelable(false) means the dialog ends only through one of its two buttons.
        new AlertDialog.Builder(context, R.style.dialogTheme)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("同意", new PermissionRetryClickListener(this, executor))
                .setNegativeButton("拒绝", new PermissionCancelClickListener(this, executor))
                .create()
                .show();
    }
}
