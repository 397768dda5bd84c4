package com.app.zhihuizhijiao.utils;

import android.view.View;

/**
 * 点击动作：a click on the view it is set on runs onAction.
 */
public abstract class ClickAction implements View.OnClickListener {

    public abstract void onAction();

    @Override
    public void onClick(View v) {
        // The clicked view is not passed on. A subclass that needs it must keep its own reference.
        onAction();
    }
}
