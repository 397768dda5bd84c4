package com.app.zhihuizhijiao.ui.activity;

/**
 * 系统设置。首版代码只打开它，内容由它的任务补全。
 */
public class SettingActivity extends PlainActivity {
}
