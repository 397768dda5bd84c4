/*
 * After an authorized request succeeds, records the download's current percent on the lesson and
 * stores the lesson as JSON in the download info. It then writes that record, with its percent and
 * total, through the static database helper shared by PolyvDownloadAdapter. A failed request
 * leaves the lesson and the database unchanged.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

class DownloadUpdateCallback extends AuthActivityCallback {
    final PolyvDownloadAdapter adapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson;
    final PolyvDownloadInfo downloadInfo;

    DownloadUpdateCallback(PolyvDownloadAdapter adapter, Context context, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson, PolyvDownloadInfo downloadInfo) {
        super(context);
        this.adapter = adapter;
        this.lesson = lesson;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onFailureMessage(String msg) {
    }

    @Override
    public void onSuccessBody(String body) {
        this.lesson.setUpdateSize(this.downloadInfo.getPercent());
        // Serialized after the percent is set, so the JSON kept in the download record already
        // carries the new update size.
        this.downloadInfo.setClassesCourse(new Gson().toJson(this.lesson));
        PolyvDownloadSQLiteHelper helper = PolyvDownloadAdapter.dbHelper;
        helper.update(this.downloadInfo, this.downloadInfo.getPercent(), this.downloadInfo.getTotal());
    }
}
