/*
 * View click listener for a dialog's cancel button. It dismisses the dialog given at construction
 * and does nothing else.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 提示对话框“取消”：关掉对话框。
 */
class OrderPayDialogCancelListener implements View.OnClickListener {

    final OrderPayActivity activity;
    final Dialog dialog;

    OrderPayDialogCancelListener(OrderPayActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the stored dialog rather than the clicked view's own window, so it must be
        // built with the dialog that holds the button.
        dialog.dismiss();
    }
}
