/*
 * Issues the main page's user, subject-list and default-subject requests, each with a callback
 * bound to this presenter. The view is not given at construction; attachView sets it and onDestroy
 * clears it. DefaultSubjectCallback skips delivery while it is null. Update packages are
 * downloaded with a plain OkHttp call.
 */
package com.app.zhihuizhijiao.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.app.zhihuizhijiao.contract.MainView;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 主页 presenter 的实现。
 */
public class MainPresenterImpl implements MainPresenter {

    /**
     * Kept from construction; the request methods use the Context passed to them instead.
     */
    final Context context;
    MainView view;

    public MainPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(MainView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo(Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/user/info")
                .a(context.getClass().getSimpleName())
                .a(new UserInfoCallback(this, context));
    }

    @Override
    public void loadSubjects(Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/subject")
                .a(context.getClass().getSimpleName())
                .a(new SubjectListCallback(this, context));
    }

    @Override
    public void updateDefaultSubject(String subjectId, Context context) {
        // The reply is a user record, which DefaultSubjectCallback parses for the new subject.
        com.lzy.okgo.b_2.f("https://api.edu-app.example/mv1/user/default-subject")
                .a(context.getClass().getSimpleName())
                .a("subject_id", subjectId, new boolean[0])
                .a(new DefaultSubjectCallback(this, context));
    }

    /**
     * 下载新版本安装包到应用的下载目录，进度交给 view，下载完成后打开安装。
     */
    @Override
    public void startDownload(String downloadUrl, String version, Activity activity) {
        // Example: version "abc" gives zhihuizhijiao_abc.apk in the activity's app-specific
        // Downloads folder.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zhihuizhijiao_" + version + ".apk");
        // A new OkHttpClient is made for each download. ApkDownloadCallback receives this
        // presenter, the activity and the target file.
        new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build())
                .enqueue(new ApkDownloadCallback(this, activity, apk));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
