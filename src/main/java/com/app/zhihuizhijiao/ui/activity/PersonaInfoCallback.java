/*
 * One callback type serves both requests of the profile page. The update flag, fixed at
 * construction, decides whether a success body is parsed into a user or just acknowledged with a
 * toast.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.UserBean;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * 个人资料：读取用户信息，或保存修改后的提示
 */
class PersonaInfoCallback extends AuthActivityCallback {

    final PersonaInfoActivity activity;
    final boolean update;

    PersonaInfoCallback(PersonaInfoActivity activity, boolean update) {
        super(activity);
        this.activity = activity;
        this.update = update;
    }

    @Override
    public void onSuccessBody(String body) {
        if (update) {
            ToastUtils.show("修改成功");
            return;
        }
        UserBean userBean = new Gson().fromJson(body, UserBean.class);
        // A reply without a data object leaves the page unchanged.
        if (userBean.getData() != null) {
            activity.showUser(userBean.getData());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
