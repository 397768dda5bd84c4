/*
 * Tracks one lesson's download started from the course picker. Progress is written to the download
 * record as it arrives. On success the record is written as complete and the lesson moves to state
 * 2; on failure it goes back to state 0. The activity's adapter is redrawn after either change so
 * the row updates.
 */
package com.app.zhihuizhijiao.update.ui;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

/**
 * 选课下载的进度：写进下载记录，下载完时课时显示“已缓存”
 */
class CheckDownloadProgressListener implements IPolyvDownloaderProgressListener2 {
    final CheckDownloadActivity activity;
    final PolyvDownloadInfo info;
    final CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson;

    CheckDownloadProgressListener(CheckDownloadActivity activity, PolyvDownloadInfo info,
                                  CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson) {
        this.activity = activity;
        this.info = info;
        this.lesson = lesson;
    }

    @Override
    public void onDownload(long current, long total) {
        // Writes each progress step to the database with the reported current and total values.
        PolyvDownloadSQLiteHelper.getInstance(activity).update(info, current, total);
    }

    @Override
    public void onDownloadSuccess(int bitrate) {
        // A total of 0 is replaced by 1 before the final write, so the stored values are both
        // above zero and equal. Those are the values CheckDownloadActivity.initView reads as
        // finished.
        long total = info.getTotal() == 0 ? 1 : info.getTotal();
        PolyvDownloadSQLiteHelper.getInstance(activity).update(info, total, total);
        lesson.setDownloadState(2);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadFail(@NonNull PolyvDownloaderErrorReason reason) {
        // Going back to 0 makes the lesson selectable again for downloadCheckedItems.
        lesson.setDownloadState(0);
        activity.adapter.notifyDataSetChanged();
    }
}
