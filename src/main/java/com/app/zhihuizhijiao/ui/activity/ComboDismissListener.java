/*
 * Dialog button handler for ComboDetailActivity that only closes the dialog it was clicked in and
 * does nothing else.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

class ComboDismissListener implements DialogInterface.OnClickListener {

    final ComboDetailActivity activity;

    ComboDismissListener(ComboDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
