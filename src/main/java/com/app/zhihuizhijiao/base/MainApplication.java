/*
 * Runs once per process before any activity: onCreate fills the static context first, then hands
 * the Application to AppUtils, ToastUtils and FileDownloader, so each is ready before other code
 * calls into it.
 */
package com.app.zhihuizhijiao.base;

import android.app.Application;
import android.content.Context;

import com.app.zhihuizhijiao.utils.AppUtils;
import com.hjq.toast.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * 应用入口：保存全局 Context，并初始化各处用到的库。
 */
public class MainApplication extends Application {

    /**
     * Null until onCreate runs, so getContext returns null if called before then.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 登录状态、token 等保存在本地的数据
        AppUtils.init(this);
        ToastUtils.init(this);
        // 讲义下载（CourseHandoutFragment）
        FileDownloader.setup(this);
    }
}
