/*
 * Dialog button handler for PersonaInfoActivity that only closes the dialog it was clicked in and
 * does nothing else.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.DialogInterface;

class PersonaDismissListener implements DialogInterface.OnClickListener {

    final PersonaInfoActivity activity;

    PersonaDismissListener(PersonaInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
