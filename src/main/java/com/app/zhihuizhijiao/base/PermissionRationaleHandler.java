/*
 * Rationale callback for the permission library: it shows a dialog and hands the library's
 * RequestExecutor to RationaleConfirmListener or RationaleCancelListener, depending on which
 * button the user taps.
 */
package com.app.zhihuizhijiao.base;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * 权限说明：下载新版本前说明为什么要存储权限，用户同意后继续申请。
 */
class PermissionRationaleHandler implements Rationale<List<String>> {

    final MainActivity activity;

    PermissionRationaleHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // it closes only through one of the two buttons.
        new AlertDialog.Builder(context).setCancelable(false)
                .setTitle("提示").setMessage("下载新版本需要存储权限")
                .setPositiveButton("同意", new RationaleConfirmListener(this, executor))
                .setNegativeButton("拒绝", new RationaleCancelListener(this, executor)).create()
                .show();
    }
}
