package com.app.zhihuizhijiao.ui.activity;

/**
 * 我的优惠券。首版代码只打开它，内容由它的任务补全。
 */
public class MyCouponsActivity extends PlainActivity {
}
