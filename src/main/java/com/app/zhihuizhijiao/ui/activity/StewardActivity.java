package com.app.zhihuizhijiao.ui.activity;

/**
 * 学习管家。首版代码只打开它，内容由它的任务补全。
 */
public class StewardActivity extends PlainActivity {
}
