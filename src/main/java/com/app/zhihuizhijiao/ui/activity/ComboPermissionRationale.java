/*
 * Explains, before a runtime permission request goes on, why ComboDetailActivity needs it. The
 * message lists the readable names of the requested permissions, one per line, and the agree and
 * refuse buttons receive the request's executor.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.app.zhihuizhijiao.R;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * 权限说明
 */
class ComboPermissionRationale implements Rationale<List<String>>, PermissionDialogHost {

    final ComboDetailActivity activity;

    ComboPermissionRationale(ComboDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
        final String text = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, data)));

        // Not cancelable, so the pending request ends only through one of the two buttons.
        new AlertDialog.Builder(context, R.style.dialogTheme).setCancelable(false)
                .setTitle("提示").setMessage(text)
                .setPositiveButton("同意", new PermissionAgreeListener(this, executor))
                .setNegativeButton("拒绝", new PermissionCancelListener(this, executor)).create()
                .show();
    }
}
