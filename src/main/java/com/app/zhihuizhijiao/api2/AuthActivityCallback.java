package com.app.zhihuizhijiao.api2;

import android.app.Activity;
import android.content.Context;

import com.app.zhihuizhijiao.utils.AppUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * 接口回调基类：把服务器的回复分给 onSuccessBody / onFailureMessage。
 * <p>
 * A reply whose JSON code is 200, or that carries no code at all (including a body that is not
 * JSON), reaches onSuccessBody with the whole body. A reply with any other code, or an HTTP error,
 * reaches onFailureMessage with the whole body, so a handler can read code and data out of it
 * (AuthSignCallback's 20113); a failed connection passes the error text. Code 401 marks the token
 * as expired (AppUtils.tokenExpired). The Context is the screen that sent the request: once that
 * activity is finishing, its reply is dropped.
 */
public abstract class AuthActivityCallback extends StringCallback {

    protected final Context context;

    public AuthActivityCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccessBody(String body);

    public abstract void onFailureMessage(String msg);

    @Override
    public void onSuccess(Response<String> response) {
        if (screenGone()) {
            return;
        }
        String body = response.body();
        int code = 200;
        try {
            // optInt falls back to 200 when code is missing, so a reply like {"data":[]} counts as
            // success.
            code = new JSONObject(body).optInt("code", 200);
        } catch (Exception e) {
            // 不是 JSON 的回复交给 onSuccessBody 自己处理
        }
        if (code == 200) {
            onSuccessBody(body);
        } else {
            fail(code, body);
        }
    }

    @Override
    public void onError(Response<String> response) {
        if (screenGone()) {
            return;
        }
        // Prefers the error body so handlers can read its code and data. Falls back to the HTTP
        // message when there is no body.
        fail(response.code(), response.body() != null ? response.body() : response.message());
    }

    private void fail(int code, String msg) {
        // The flag is only set here, never cleared by this class.
        if (code == 401) {
            AppUtils.tokenExpired = true;
        }
        onFailureMessage(msg);
    }

    private boolean screenGone() {
        // A non-Activity context, or null, never causes a reply to be dropped.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
