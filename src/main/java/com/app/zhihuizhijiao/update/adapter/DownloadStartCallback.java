/*
 * Handles the reply to an authorized request made before a download begins. A failure only shows
 * the message as a toast. A success marks the item's row as downloading with the red text and
 * downloading icon, and only then starts the downloader with the adapter's context.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.content.Context;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.easefun.polyvsdk.PolyvDownloader;

class DownloadStartCallback extends AuthActivityCallback {
    final PolyvDownloadAdapter.DownloadItemHolder holder;
    final PolyvDownloader downloader;

    DownloadStartCallback(PolyvDownloadAdapter.DownloadItemHolder holder, Context context, PolyvDownloader downloader) {
        super(context);
        this.holder = holder;
        this.downloader = downloader;
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void onSuccessBody(String body) {
        // The response body is not read; any success is enough to switch the row to the
        // downloading state.
        holder.statusText.setText("正在下载");
        holder.statusText.setSelected(false);
        holder.statusText.setTextColor(ResourceUtils.getColor(R.color.color_fb4343));
        holder.statusIcon.setImageResource(R.mipmap.ic_download_state_downloading);
        // The download starts after the row is updated, so the status already reads downloading
        // when progress callbacks arrive.
        this.downloader.start(holder.adapter.context);
    }
}
