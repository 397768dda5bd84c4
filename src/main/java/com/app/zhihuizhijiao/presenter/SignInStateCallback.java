/*
 * Serves two requests with one parser. With signIn true it reads the points earned from data,
 * otherwise the current sign-in status, and passes that int to MinePresenterImpl's view. A body
 * without a data object is shown raw as a toast, and failures show ReplyMessage text.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.hjq.toast.ToastUtils;

import org.json.JSONObject;

/**
 * 签到状态（status）和签到（integral：这次增加的积分）
 */
class SignInStateCallback extends AuthActivityCallback {

    final MinePresenterImpl presenter;
    /**
     * Selects which field of data is read.
     */
    final boolean signIn;

    SignInStateCallback(MinePresenterImpl presenter, Context context, boolean signIn) {
        super(context);
        this.presenter = presenter;
        this.signIn = signIn;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject(body).getJSONObject("data");
            if (signIn) {
                // optInt yields 0 when the key is absent.
                presenter.view.onSignInSuccess(data.optInt("integral"));
            } else {
                presenter.view.showSignInState(data.optInt("status"));
            }
        } catch (Exception e) {
            ToastUtils.show(body);
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
