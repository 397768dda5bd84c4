/*
 * Login page whose clicks go through onViewClicked. It switches between password and SMS-code
 * login, requests an SMS code, logs in through AccountApi, opens the registration and agreement
 * pages, or starts a WeChat auth request. This page is passed as the LoginListener, so results
 * come back through the methods here. A WeChat auth code that arrives in onNewIntent is exchanged
 * through authSign, and a bind request opens BindPhoneActivity. Registration and phone binding
 * both return under REQUEST_ACCOUNT, and a RESULT_OK from either counts as a login.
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
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.listener.LoginListener;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.app.zhihuizhijiao.wxapi.WeChatHolder;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 登录：账号密码或短信验证码登录、微信授权登录（需要时绑定手机）、注册、用户协议。
 * 首次启动从引导页进来，登录后进入主页；其余情况登录后回到原来的页面。
 */
public class LoGoSignInActivity extends BaseActivity implements LoginListener {

    /**
     * One request code serves both registration and phone binding, so onActivityResult cannot tell
     * them apart.
     */
    static final int REQUEST_ACCOUNT = 1;

    EditText etPhone;
    EditText etPassword;
    EditText etCode;
    TextView tvCode;
    View llCode;
    /** 1 密码登录，2 验证码登录 */
    int loginType = 1;
    final AccountApi accountApi = new AccountApi();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        // 用户协议取自平台信息
        accountApi.loadAgreement(this);
    }

    public void onViewClicked(View view) {
        // Read on every click, but used only by the SMS and login branches.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_Password_Login:
            case R.id.tv_Code_Login:
                // Only the matching input stays visible: the password field for 1, the code row
                // for 2.
                loginType = view.getId() == R.id.tv_Password_Login ? 1 : 2;
                etPassword.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
                llCode.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_Code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                } else {
                    // An empty phone never reaches AccountApi.
                    accountApi.sendSms(this, null, phone, "login", this);
                }
                break;
            case R.id.tv_Login:
                // 账号在前、密码（或验证码）在后，AccountApi 把它们作为 signName / signPwd 发出
                String secret = (loginType == 1 ? etPassword : etCode).getText().toString().trim();
                // The phone is checked before the secret, so with both empty only the phone prompt
                // shows.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                } else if (TextUtils.isEmpty(secret)) {
                    ToastUtils.show(loginType == 1 ? "请输入密码" : "请输入验证码");
                } else {
                    accountApi.login(this, null, phone, secret, loginType, this);
                }
                break;
            case R.id.tv_Register:
                startActivityForResult(new Intent(this, RegisteredAccountActivity.class), REQUEST_ACCOUNT);
                break;
            case R.id.tv_Agreement:
                startActivity(new Intent(this, ServiceAgreementActivity.class));
                break;
            case R.id.img_WeChat:
                // Checks for the WeChat app before building the auth request; without it only a
                // toast shows.
                if (!WeChatHolder.wxApi.isWXAppInstalled()) {
                    ToastUtils.show("请先安装微信");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // WeChat returns the state value with its auth response.
                    req.state = "login";
                    WeChatHolder.wxApi.sendReq(req);
                }
                break;
        }
    }

    /**
     * 微信授权后 WXEntryActivity 带着 auth_code 回到这里
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String code = intent.getStringExtra("auth_code");
        // Intents without auth_code are ignored.
        if (code != null) {
            accountApi.authSign(this, "wechat", code, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注册或绑定手机成功时已保存 token
        if (requestCode == REQUEST_ACCOUNT && resultCode == RESULT_OK) {
            onLoginSuccess();
        }
    }

    @Override
    public void onLoginSuccess() {
        ToastUtils.show("登录成功");
        // Only on first launch is MainActivity started, with CLEAR_TOP and SINGLE_TOP, so an
        // existing instance in the stack is reused and the activities above it are cleared.
        if (AppUtils.isFirstLaunch) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Finishes in both cases, so the user returns to the page beneath.
        finish();
    }

    @Override
    public void onBindRequired(int bindFlag, String bindType) {
        // bind_flag and bind_type are passed to the bind page unchanged.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("bind_flag", bindFlag);
        intent.putExtra("bind_type", bindType);
        startActivityForResult(intent, REQUEST_ACCOUNT);
    }

    @Override
    public void onSmsCodeSent() {
        ToastUtils.show("验证码已发送");
    }

    @Override
    public void onLoginFailed(String msg) {
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
