/*
 * Stores the radio choice on the activity for the confirm button to read: rb_Man sets "1", and any
 * other checked id, including -1 when the group is cleared, sets "0".
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.RadioGroup;

import com.app.zhihuizhijiao.R;

class PersonaSexRadioListener implements RadioGroup.OnCheckedChangeListener {

    final PersonaInfoActivity activity;

    PersonaSexRadioListener(PersonaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_Man) {
            activity.sex = "1";
        } else {
            activity.sex = "0";
        }
    }
}
