/*
 * Collects a phone number and a code. The code button asks AccountApi to send an SMS, and this
 * activity, as LoginListener, starts a countdown in onSmsCodeSent. The bind button sends the
 * phone, the code and the bind_flag and bind_type extras, and AccountTokenCallback saves the token
 * and closes the page. onDestroy cancels any running timer.
 */
package com.app.zhihuizhijiao.ui.activity;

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
 * 绑定手机：授权登录的账号还没有手机号时打开（extra bind_flag、bind_type）。
 * 验证码发出后按钮倒计时 60 秒；绑定成功（POST /mv1/user/bind-phone）即登录。
 */
public class BindPhoneActivity extends BaseActivity implements LoginListener, View.OnClickListener {

    EditText etPhone;
    EditText etCode;
    TextView tvCode;
    /**
     * Created only after a code has been sent, so it may be null.
     */
    BindPhoneCountdownTimer timer;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        etPhone = findViewById(R.id.et_Phone);
        etCode = findViewById(R.id.et_Code);
        tvCode = findViewById(R.id.tv_Code);
        tvCode.setOnClickListener(this);
        findViewById(R.id.tv_Bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The phone check comes first, so both buttons need a phone; only the bind button also
        // needs a code.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
        } else if (view.getId() == R.id.tv_Code) {
            // This activity is both the context and the listener.
            new AccountApi().sendSms(this, null, phone, "bind", this);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
        } else {
            com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/user/bind-phone")
                    .a(getClass().getSimpleName())
                    .a("phone", phone, new boolean[0])
                    .a("code", code, new boolean[0])
                    .a("bind_flag", getIntent().getIntExtra("bind_flag", 0), new boolean[0])
                    .a("bind_type", getIntent().getStringExtra("bind_type"), new boolean[0])
                    .a(new AccountTokenCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in onSmsCodeSent before the page goes away.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSmsCodeSent() {
        ToastUtils.show("验证码已发送");
        // 60000 ms in total with a 1000 ms interval, giving sixty one-second steps; each send puts
        // a new timer in this field.
        timer = new BindPhoneCountdownTimer(this, 60000, 1000);
        timer.start();
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onBindRequired(int bindFlag, String bindType) {
    }

    @Override
    public void onLoginFailed(String msg) {
        // Failure text goes through ReplyMessage.of before the toast.
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
