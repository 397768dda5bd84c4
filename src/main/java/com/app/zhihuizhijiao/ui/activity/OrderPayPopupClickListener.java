/*
 * Only dismisses the popup window. Unlike the confirm listener, it requests no new order preview.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 优惠券弹窗的关闭区：关掉弹窗，不改所选的券。
 */
class OrderPayPopupClickListener implements View.OnClickListener {

    final OrderPayActivity activity;
    final PopupWindow popupWindow;

    OrderPayPopupClickListener(OrderPayActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
