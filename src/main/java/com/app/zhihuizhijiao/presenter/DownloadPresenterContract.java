/*
 * Contract for requesting one video's details by four ids, and for releasing the view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * 离线下载中列表 presenter
 */
public interface DownloadPresenterContract {
    void requestVideo(int classroomId, int courseId, int chapterId, int id, Context context);

    void onDestroy();
}
