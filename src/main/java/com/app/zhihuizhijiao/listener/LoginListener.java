package com.app.zhihuizhijiao.listener;

/**
 * 登录相关回调（账号登录、短信验证码、授权登录）
 */
public interface LoginListener {

    void onLoginSuccess();

    /** 授权登录的账号还需绑定 */
    void onBindRequired(int bindFlag, String bindType);

    /**
     * Only reports that the code was sent and carries no code.
     */
    void onSmsCodeSent();

    /** msg: the server's failure reply */
    void onLoginFailed(String msg);
}
