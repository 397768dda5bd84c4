package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * “我的”页 presenter：用户信息、签到状态和签到。
 */
public interface MinePresenter {

    void getUserInfo(Context context);

    void getSignInState(Context context);

    void signIn(Context context);

    void onDestroy();
}
