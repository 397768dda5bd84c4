package com.app.zhihuizhijiao.ui.activity;

/**
 * 收货地址（首版代码只打开它，tag="立即购买" 表示从订单确认页来）
 */
public class AddressActivity extends PlainActivity {
}
