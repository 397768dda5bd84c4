/*
 * Registration page: one click handler serves the code, register and agreement views, reading and
 * trimming all three inputs on every click. Sending a code and registering each validate locally
 * first and toast the first empty field. sendSms reports back through the LoginListener methods,
 * of which only the code-sent and failure ones show anything here.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api.AccountApi;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.listener.LoginListener;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.hjq.toast.ToastUtils;

/**
 * 注册账号：手机号、短信验证码、密码（POST /mv1/user/register），注册成功即登录。
 */
public class RegisteredAccountActivity extends BaseActivity implements LoginListener {

    /**
     * These fields are set by the view binding, not in initView.
     */
    EditText etPhone;
    EditText etCode;
    EditText etPassword;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_registered_account;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
    }

    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_Code:
                // Only the phone is required to request a code, and the type string "register" is
                // sent along with it.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                } else {
                    new AccountApi().sendSms(this, null, phone, "register", this);
                }
                break;
            case R.id.tv_Register:
                // Checks run in the order phone, code, password, so only the first empty field is
                // reported. For example, a blank code with a blank password shows only the code
                // prompt.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入密码");
                } else {
                    com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/user/register")
                            .a(getClass().getSimpleName())
                            .a("phone", phone, new boolean[0])
                            .a("code", code, new boolean[0])
                            .a("password", password, new boolean[0])
                            .a(new AccountTokenCallback(this));
                }
                break;
            case R.id.tv_Agreement:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onBindRequired(int bindFlag, String bindType) {
    }

    @Override
    public void onSmsCodeSent() {
        // Only a toast; the code field is left for the user to fill.
        ToastUtils.show("验证码已发送");
    }

    @Override
    public void onLoginFailed(String msg) {
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
