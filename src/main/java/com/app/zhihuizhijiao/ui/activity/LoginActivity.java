package com.app.zhihuizhijiao.ui.activity;

/**
 * 登录（extra tokenExpire：登录已过期）：与 LoGoSignInActivity 是同一个登录页。
 */
public class LoginActivity extends LoGoSignInActivity {
}
