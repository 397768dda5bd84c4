package com.app.zhihuizhijiao.ui.activity;

/**
 * 登录（需要登录时打开）。首版代码只打开它，内容由它的任务补全。
 */
public class LoGoSignInActivity extends PlainActivity {
}
