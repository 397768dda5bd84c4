/*
 * Contract for the main page: attach a view, load user info and subjects, change the default
 * subject on the server, and download an installer for a given version.
 */
package com.app.zhihuizhijiao.presenter;

import android.app.Activity;
import android.content.Context;

import com.app.zhihuizhijiao.contract.MainView;

/**
 * 主页 presenter：用户信息、科目列表、切换默认科目、下载新版本。
 */
public interface MainPresenter {

    void attachView(MainView view);

    void loadUserInfo(Context context);

    void loadSubjects(Context context);

    void updateDefaultSubject(String subjectId, Context context);

    void startDownload(String downloadUrl, String version, Activity activity);

    void onDestroy();
}
