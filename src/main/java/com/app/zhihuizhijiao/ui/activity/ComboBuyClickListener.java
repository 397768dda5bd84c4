/*
 * Buy button handler that hands the rooms currently ticked in the combo list adapter to
 * requestPermissions, which opens the order page once permissions are granted.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

/**
 * 套餐详情的“立即购买”：用已选班级下单。
 */
class ComboBuyClickListener implements View.OnClickListener {
    final ComboDetailActivity activity;

    ComboBuyClickListener(ComboDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.requestPermissions(activity.comboListAdapter.getSelectedClassRooms());
    }
}
