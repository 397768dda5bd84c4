/*
 * Click listener that fully opens the activity's gift ExpandableLayout. Nothing in this listener
 * ever collapses it again.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

/**
 * 赠品区“展开”：显示全部赠品。
 */
class OrderPayExpandClickListener implements View.OnClickListener {

    final OrderPayActivity activity;

    OrderPayExpandClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.expandableLayout.setExpansion(1f);
    }
}
