package com.app.zhihuizhijiao.ui.activity;

/**
 * 直播详情（带 live_id、classroom_id）。首版代码只打开它，内容由它的任务补全。
 */
public class LiveActivity extends PlainActivity {
}
