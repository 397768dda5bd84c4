/*
 * A single callback that hands a lesson's video reply to the download page.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.VideoBean;

/**
 * 课程视频下载页：取到要下载的视频
 */
public interface DownloadVideoView {
    void onVideoLoaded(VideoBean videoBean);
}
