/*
 * Reads the account reply. When it has data, the token is saved through AppUtils.saveToken and the
 * page closes with RESULT_OK. When data is missing, or the request fails, ReplyMessage text is
 * shown as a toast and the page stays open.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.app.Activity;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.AuthSignBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * 注册、绑定手机：回复里的 token 保存后即已登录，页面带 RESULT_OK 回到登录页。
 */
class AccountTokenCallback extends AuthActivityCallback {

    final Activity activity;

    AccountTokenCallback(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        AuthSignBean bean = new Gson().fromJson(body, AuthSignBean.class);
        if (bean.getData() == null) {
            ToastUtils.show(ReplyMessage.of(body));
            return;
        }
        // Saved before setResult and finish, so the token is stored by the time the result is
        // delivered.
        AppUtils.saveToken(bean.getData().getTk());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
