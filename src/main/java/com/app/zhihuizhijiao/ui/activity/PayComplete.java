/*
 * Fills the plain page's text with the order number and amount from the intent extras. A missing
 * extra appears as the word null, because string concatenation turns null into that text.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.TextView;

import com.app.zhihuizhijiao.R;

/**
 * 支付完成：显示订单号和金额。
 */
public class PayComplete extends PlainActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_Content)).setText("订单号：" + getIntent().getStringExtra("out_trade_no")
                + "\n支付金额：¥" + getIntent().getStringExtra("total_amount"));
    }
}
