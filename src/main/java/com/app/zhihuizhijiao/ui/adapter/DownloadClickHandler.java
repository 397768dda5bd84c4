/*
 * Handles a click on a lesson's download icon. It looks up a Polyv download record whose vid
 * matches the lesson and, if one exists, starts, resumes or stops that video's downloader based on
 * the row holder's status code. It then writes the new status back to the holder and redraws the
 * row with the stored progress. A lesson with no record is passed to the adapter's listener
 * instead, so a download can be requested for it.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ClickAction;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

import java.util.List;

/**
 * Reads the adapter's context and listener and mutates the holder's status, so it must be built
 * with the same adapter and holder that show the lesson.
 */
class DownloadClickHandler extends ClickAction {
    final DownloadVideoAdapter adapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean;
    final DownloadVideoAdapter.DownloadVideoViewHolder holder;

    DownloadClickHandler(DownloadVideoAdapter adapter, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean, DownloadVideoAdapter.DownloadVideoViewHolder holder) {
        this.adapter = adapter;
        this.bean = listBean;
        this.holder = holder;
    }

    @Override
    public void onAction() {
        // Every stored download record is read on each click, so the result reflects progress
        // saved by earlier downloads.
        List<PolyvDownloadInfo> downloadInfos = PolyvDownloadSQLiteHelper.getInstance(adapter.mContext).getAll();
        PolyvDownloadInfo tempInfo = null;
        // The loop does not stop at a match, so if several records share the vid, the last one
        // wins.
        for (PolyvDownloadInfo info : downloadInfos) {
            if (bean.getVid() != null && bean.getVid().equals(info.getVid())) {
                tempInfo = info;
            }
        }
        // With a record, its vid, bitrate and file type select the downloader, and its saved byte
        // counts give the fraction drawn on the row.
        if (tempInfo != null) {
            // 2.获取要下载的下载器
            final PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(tempInfo.getVid(),
                    tempInfo.getBitrate(),
                    tempInfo.getFileType());

            long percent = tempInfo.getPercent();
            long total = tempInfo.getTotal();
            float progress = 0;
            // Zero or missing counts leave progress at 0; e.g. percent 50 and total 200 give 0.25.
            if (percent > 0 && total > 0) {
                progress = (float) percent / total;
            }

            // 3.开始/暂停/继续下载
            switch (holder.status) {
                // Codes 0 and 4 start a download; 1, 5 and any other code fall through the switch
                // and change nothing.
                case 0:
                case 4:
                    // When AppUtils.networkType is 0 and the "WIFIDown" preference is "1", only a
                    // toast is shown and the status stays as it was.
                    if (AppUtils.networkType == 0 && AppUtils.getSpString("WIFIDown").equals("1")) {
                        ToastHelper.show("请在设置中允许流量下载");
                    } else {
                        polyvDownloader.start(adapter.mContext);//通过下载器开始下载
                        // The status is set before redrawing so that the next click on this row
                        // reaches case 2 and stops the download.
                        holder.status = 2;
                        holder.bindProgressState(progress, 2);
                    }
                    break;
                // Code 3 resumes through the same start call and obeys the same preference check
                // as a fresh start.
                case 3:
                    if (AppUtils.networkType == 0 && AppUtils.getSpString("WIFIDown").equals("1")) {
                        ToastHelper.show("请在设置中允许流量下载");
                    } else {
                        polyvDownloader.start(adapter.mContext);//通过下载器，继续下载
                        holder.status = 2;
                        holder.bindProgressState(progress, 2);
                    }
                    break;
                // Code 2 stops the downloader and marks the row 3, so a later click resumes it.
                case 2:
                    polyvDownloader.stop();
                    holder.status = 3;
                    holder.bindProgressState(progress, 3);
                    break;
            }

        } else {
            // Integer.parseInt throws NumberFormatException if any of the three ids is null or not
            // a plain integer string.
            adapter.listener.onVideoAction(Integer.parseInt(bean.getCourse_id()), Integer.parseInt(bean.getParent_id()), Integer.parseInt(bean.getId()), bean);
        }
    }
}
