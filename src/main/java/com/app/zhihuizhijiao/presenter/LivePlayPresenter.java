/*
 * Contract for fetching a live lesson's address, with the lesson's status passed along, and for
 * releasing the view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * 直播目录：请求一节直播课的播放地址
 */
public interface LivePlayPresenter {
    void requestLiveUrl(String liveId, String classroomId, Context context, int liveStatus);

    void onDestroy();
}
