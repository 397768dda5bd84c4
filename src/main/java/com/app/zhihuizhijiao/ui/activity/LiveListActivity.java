package com.app.zhihuizhijiao.ui.activity;

/**
 * 直播列表（首页“更多”直播和直播课打开，带 subject_id）。首版代码只打开它，内容由它的任务补全。
 */
public class LiveListActivity extends PlainActivity {
}
