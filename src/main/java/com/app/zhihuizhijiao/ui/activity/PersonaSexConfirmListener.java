/*
 * Confirms the sex choice: shows 男 for "1" and 女 for "0", keeps the label for null or other
 * values, then calls updateSex and closes the dialog.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

class PersonaSexConfirmListener implements DialogInterface.OnClickListener {

    final PersonaInfoActivity activity;

    PersonaSexConfirmListener(PersonaInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.sex != null && activity.sex.equals("1")) {
            activity.tvSex.setText("男");
        } else if (activity.sex != null && activity.sex.equals("0")) {
            activity.tvSex.setText("女");
        }
        activity.updateSex();
        dialog.dismiss();
    }
}
