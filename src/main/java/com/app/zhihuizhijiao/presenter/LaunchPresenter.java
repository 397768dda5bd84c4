/*
 * Requests the launch-screen advertisement with a ScreenCallback bound to this presenter.
 * onDestroy releases the view held here.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.LaunchView;

/**
 * 启动页 presenter：取启动广告。
 */
public class LaunchPresenter {

    LaunchView view;

    public LaunchPresenter(LaunchView view) {
        this.view = view;
    }

    public void load(Context context) {
        // The chain gets the ad path, the page's simple class name and the callback.
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/advertise/screen")
                .a(context.getClass().getSimpleName())
                .a(new ScreenCallback(this, context));
    }

    public void onDestroy() {
        view = null;
    }
}
