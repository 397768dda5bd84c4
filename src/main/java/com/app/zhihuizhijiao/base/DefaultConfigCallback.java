/*
 * Reads the default-config reply as a VersionBean. When it carries a last_version, its data goes
 * to MainActivity.showVersionUpdate.
 */
package com.app.zhihuizhijiao.base;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.VersionBean;
import com.google.gson.Gson;

/**
 * 默认配置：其中的版本信息交给主页判断是否需要更新。
 */
class DefaultConfigCallback extends AuthActivityCallback {

    final MainActivity activity;

    DefaultConfigCallback(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            VersionBean versionBean = new Gson().fromJson(body, VersionBean.class);
            // Both checks are needed because without data or a last_version there is nothing to
            // compare, so showVersionUpdate is not called.
            if (versionBean.getData() != null && versionBean.getData().getLast_version() != null) {
                activity.showVersionUpdate(versionBean.getData());
            }
        } catch (Exception e) {
            // 配置解析失败时不提示更新
        }
    }

    @Override
    public void onFailureMessage(String msg) {
    }
}
