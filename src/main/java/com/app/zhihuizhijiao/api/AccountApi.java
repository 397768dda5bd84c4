/*
 * Builds the account requests: password login, SMS code sending, authorized sign-in, and the loads
 * of payment methods and platform info. Login and sendSms share one signing scheme. The current
 * millisecond time becomes the Access-Time value and is hashed together with a fixed key into
 * Sign, so both values must come from the same reading. Each chain ends with a callback object
 * that is given this AccountApi as its owner. loadPaymentMethods always goes on to loadAgreement.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;
import android.text.TextUtils;

import com.app.zhihuizhijiao.listener.LoginListener;
import com.app.zhihuizhijiao.utils.AppUtils;

/**
 * Account处理
 *
 */
public class AccountApi implements AccountService {

    /**
     * 用户登录
     *
     * @param listener
     * @param loginType
     * @param context
     */
    @Override
    public void login(LoginListener listener, String invitecode, String account, String secret, int loginType, Context context) {
        // Sign and Access-Time both derive from this one reading. With time 12345, Access-Time is
        // "12345" and Sign is hash(hash("12345") + hash(key)); reading the clock twice could make
        // them disagree.
        long time = System.currentTimeMillis();
        String sign = "" + time;
        String key = "SIGN_SALT_PLACEHOLDER";
        com.lzy.okgo.k.a.g_2 params = com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/user/login")
                .a(context.getClass().getSimpleName());
        // TextUtils.isEmpty is true for both null and "", so agencyInviteCode is left out entirely
        // rather than sent empty.
        if (!TextUtils.isEmpty(invitecode)) {
            params.a("agencyInviteCode", invitecode, new boolean[0]);
        }
        params.a("signName", account, new boolean[0])
                .a("signPwd", secret, new boolean[0])
                .a("signType", loginType, new boolean[0])
                .a("rememberMe", 1, new boolean[0])
                .a("Agency-Flag", "AGENCY_FLAG_PLACEHOLDER")
                .a("Version", AppUtils.getVersionName(context))
                .a("Platform", "Android")
                .a("Access-Time", "" + sign)
                .a("Sign", AppUtils.hash(AppUtils.hash(sign) + AppUtils.hash(key)))
                .a(new LoginCallback(this, context, listener));
    }


    /**
     * Sends the phone and SMS type with the same time-based Sign as login. The invite code goes
     * under invite_code here, not under agencyInviteCode as in login.
     */
    @Override
    public void sendSms(LoginListener listener, String invitecode, String phone, String type, Context context) {
        long time = System.currentTimeMillis();
        String sign = "" + time;
        String key = "SIGN_SALT_PLACEHOLDER";
        com.lzy.okgo.k.a.g_2 params = com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/sms/send")
                .a(context.getClass().getSimpleName());
        if (!TextUtils.isEmpty(invitecode)) {
            params.a("invite_code", invitecode, new boolean[0]);
        }
        params.a("phone", phone, new boolean[0])
                .a("type", type, new boolean[0])
                .a("Agency-Flag", AppUtils.agencyFlag)
                .a("Version", AppUtils.getVersionName(context))
                .a("Platform", "Android")
                .a("Access-Time", "" + sign)
                .a("Sign", AppUtils.hash(AppUtils.hash(sign) + AppUtils.hash(key)))
                .a(new SmsCodeCallback(this, listener));
    }

    /**
     * 授权登录
     *
     * @param listener
     */
    @Override
    public void authSign(LoginListener listener, String name, String code, Context context) {
        // Unlike login and sendSms, this chain carries no Sign, Access-Time, version or platform
        // values, only name and code.
        com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/authorize/auth-sign")
                .a(context.getClass().getSimpleName())
                .a("name", name, new boolean[0])
                .a("code", code, new boolean[0])
                .a(new AuthSignCallback(this, context, listener));
    }

    /**
     * 获取支付方式，并加载平台信息
     */
    final void loadPaymentMethods(Context context) {
        ((com.lzy.okgo.k.b_2) com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/order/payment-method")
                .a(AccountApi.class.getSimpleName()))
                .a(new PaymentMethodCallback(
                        this, context));
        // Called right after the payment chain is built, so every loadPaymentMethods call also
        // refreshes the platform info.
        loadAgreement(context);
    }

    /**
     * 获取机构平台信息
     */
    public void loadAgreement(Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/agency-platform-info/agreement")
                .a(AccountApi.class.getSimpleName())
                .a(new AgreementCallback(
                        this, context));
    }


}
