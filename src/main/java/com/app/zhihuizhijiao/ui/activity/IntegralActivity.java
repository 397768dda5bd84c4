/*
 * Shows the coin extra as the page text, after PlainActivity's own set-up.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.TextView;

import com.app.zhihuizhijiao.R;

/**
 * 虚拟币：显示“我的”页传来的 coin。
 */
public class IntegralActivity extends PlainActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_Content)).setText(getIntent().getStringExtra("coin"));
    }
}
