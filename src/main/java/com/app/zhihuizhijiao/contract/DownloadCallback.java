/*
 * A single callback that hands over a lesson's video reply for an offline download.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.VideoBean;

/**
 * 离线下载中列表：取到要下载的视频
 */
public interface DownloadCallback {
    void onVideoInfoLoaded(VideoBean videoBean);
}
