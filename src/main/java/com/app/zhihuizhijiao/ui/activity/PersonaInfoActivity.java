package com.app.zhihuizhijiao.ui.activity;

/**
 * 个人资料（“我的”页头像打开）。首版代码只打开它，内容由它的任务补全。
 */
public class PersonaInfoActivity extends PlainActivity {
}
