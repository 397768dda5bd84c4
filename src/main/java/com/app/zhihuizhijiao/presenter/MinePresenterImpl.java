package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.MineView;

/**
 * “我的”页 presenter 的实现。首版代码没有写出这些请求的接口地址，所以这里还不发请求，
 * 由“我的”页的任务补全。
 */
public class MinePresenterImpl implements MinePresenter {

    MineView view;

    public MinePresenterImpl(MineView view) {
        this.view = view;
    }

    @Override
    public void getUserInfo(Context context) {
    }

    @Override
    public void getSignInState(Context context) {
    }

    @Override
    public void signIn(Context context) {
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
