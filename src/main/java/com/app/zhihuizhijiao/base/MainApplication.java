package com.app.zhihuizhijiao.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口：保存全局 Context，并初始化各处用到的库。
 */
public class MainApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
