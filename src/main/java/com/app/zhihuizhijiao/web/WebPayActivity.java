/*
 * After PlainActivity's view setup, puts the orderId and pay_type intent extras into tv_Content; a
 * missing extra prints as "null".
 */
package com.app.zhihuizhijiao.web;

import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.activity.PlainActivity;

/**
 * 网页支付：显示要付的订单号和支付方式。
 */
public class WebPayActivity extends PlainActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_Content)).setText("订单号：" + getIntent().getStringExtra("orderId")
                + "\n支付方式：" + getIntent().getStringExtra("pay_type"));
    }
}
