/*
 * View click listener for a dialog's confirm button. Like the cancel listener, it only dismisses
 * the dialog given at construction.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 提示对话框“确定”：关掉对话框。
 */
class OrderPayDialogConfirmListener implements View.OnClickListener {

    final OrderPayActivity activity;
    final Dialog dialog;

    OrderPayDialogConfirmListener(OrderPayActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No action follows the dismissal; the confirm button closes the dialog the same way the
        // cancel button does.
        dialog.dismiss();
    }
}
