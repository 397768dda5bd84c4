/*
 * Contract for the Mine page: user info, sign-in status and the sign-in action, learning totals,
 * paged learning records, and releasing the view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * “我的”页 presenter：用户信息、签到状态、签到和学习数据。
 */
public interface MinePresenter {

    void getUserInfo(Context context);

    void getSignInState(Context context);

    void signIn(Context context);

    void getLearningTotal(Context context);

    /** 学习记录（学习记录页分页） */
    void getLearningRecords(int page, Context context);

    void onDestroy();
}
