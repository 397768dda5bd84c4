package com.app.zhihuizhijiao.ui.activity;

/**
 * 登录（extra tokenExpire：登录已过期）。首版代码只打开它，内容由它的任务补全。
 */
public class LoginActivity extends PlainActivity {
}
