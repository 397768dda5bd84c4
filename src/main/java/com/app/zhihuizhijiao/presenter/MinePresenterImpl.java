/*
 * Each Mine request builds a chain on the API host with the page's simple class name and a
 * callback bound to this presenter. MineUserInfoCallback, LearningTotalCallback and
 * LearningRecordCallback read the view when the reply arrives and skip it once onDestroy has
 * cleared it. The status query and the sign-in action share SignInStateCallback, told apart by its
 * boolean argument.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.MineView;

/**
 * “我的”页 presenter 的实现：用户信息、签到状态、签到和学习数据。
 */
public class MinePresenterImpl implements MinePresenter {

    MineView view;

    public MinePresenterImpl(MineView view) {
        this.view = view;
    }

    @Override
    public void getUserInfo(Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/user/info")
                .a(context.getClass().getSimpleName())
                .a(new MineUserInfoCallback(this, context));
    }

    @Override
    public void getSignInState(Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/user/sign-in-status")
                .a(context.getClass().getSimpleName())
                .a(new SignInStateCallback(this, context, false));
    }

    @Override
    public void signIn(Context context) {
        com.lzy.okgo.b_2.f("https://api.edu-app.example/mv1/user/sign-in")
                .a(context.getClass().getSimpleName())
                .a(new SignInStateCallback(this, context, true));
    }

    @Override
    public void getLearningTotal(Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/learn-log/total")
                .a(context.getClass().getSimpleName())
                .a(new LearningTotalCallback(this, context));
    }

    @Override
    public void getLearningRecords(int page, Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/learn-log/record")
                .a(context.getClass().getSimpleName())
                .a("page", page, new boolean[0])
                .a(new LearningRecordCallback(this, context));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
