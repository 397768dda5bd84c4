/*
 * Handles a tap on a video row in the offline download list. It looks the video up in the Polyv
 * download database and either changes its download state or asks the adapter's listener for a new
 * download. The holder's status field drives the change: statuses 0 and 4 start the downloader and
 * become 2, 2 stops it and becomes 3, 3 starts it again and becomes 2, and any other status does
 * nothing. The row's progress display is refreshed after each change.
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

class DownloadClickAction extends ClickAction {
    final OffLineVideoListDownloadingAdapter offLineAdapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean;
    final OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder holder;

    DownloadClickAction(OffLineVideoListDownloadingAdapter offLineAdapter, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean, OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder holder) {
        this.offLineAdapter = offLineAdapter;
        this.listBean = listBean;
        this.holder = holder;
    }

    @Override
    public void onAction() {
        List<PolyvDownloadInfo> downloadInfoList = PolyvDownloadSQLiteHelper.getInstance(offLineAdapter.mContext).getAll();
        PolyvDownloadInfo downloadInfo = null;
        // The loop has no break, so when several saved records share the vid the last one wins; a
        // null vid never matches and falls through to the new-download branch.
        for (PolyvDownloadInfo info : downloadInfoList) {
            if (listBean.getVid() != null && listBean.getVid().equals(info.getVid())) {
                downloadInfo = info;
            }
        }
        if (downloadInfo != null) {
            PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(downloadInfo.getVid(), downloadInfo.getBitrate(), downloadInfo.getFileType());
            long p = downloadInfo.getPercent();
            long t = downloadInfo.getTotal();
            float progress = 0;
            // Progress is the stored percent value divided by the total, e.g. 50 and 200 give
            // 0.25; it stays 0 when either value is zero or negative.
            if (p > 0 && t > 0) {
                progress = (float) p / t;
            }
            switch (holder.status) {
                case 0:
                case 4:
                    // While AppUtils.networkType is 0 and the WIFIDown preference is "1", a toast
                    // asks the user to allow mobile-data downloads in settings and the status is
                    // left unchanged.
                    if (AppUtils.networkType == 0 && AppUtils.getSpString("WIFIDown").equals("1")) {
                        ToastHelper.show("请在设置中允许流量下载");
                    } else {
                        downloader.start(offLineAdapter.mContext);
                        holder.status = 2;
                        holder.updateProgress(progress, holder.status);
                    }
                    break;
                case 2:
                    downloader.stop();
                    holder.status = 3;
                    holder.updateProgress(progress, holder.status);
                    break;
                case 3:
                    if (AppUtils.networkType == 0 && AppUtils.getSpString("WIFIDown").equals("1")) {
                        ToastHelper.show("请在设置中允许流量下载");
                        break;
                    }
                    downloader.start(offLineAdapter.mContext);
                    holder.status = 2;
                    holder.updateProgress(progress, holder.status);
                    break;
            }
        } else {
            // Integer.parseInt throws NumberFormatException if the course, parent or item id is
            // not a plain integer.
            offLineAdapter.listener.onDownloadRequested(Integer.parseInt(listBean.getCourse_id()), Integer.parseInt(listBean.getParent_id()), Integer.parseInt(listBean.getId()), listBean);
        }
    }
}
