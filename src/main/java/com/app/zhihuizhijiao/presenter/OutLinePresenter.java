/*
 * Asks for the live playback address of one live lesson in one classroom and hands the reply to
 * LiveUrlRequestCallback together with this presenter, which reaches the view through the field
 * below. onDestroy clears that view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.LiveUrlCallback;
import com.lzy.okgo.OkGo;

/**
 * 直播目录的 presenter：请求播放地址，结果交回 LiveUrlCallback
 */
public class OutLinePresenter implements LivePlayPresenter {
    /**
     * Set to null by onDestroy.
     */
    LiveUrlCallback view;

    public OutLinePresenter(LiveUrlCallback view) {
        this.view = view;
    }

    @Override
    public void requestLiveUrl(String liveId, String classroomId, Context context, int liveStatus) {
        OkGo.b("https://api.edu-platform.example/mv1/live-course/enter-live")
                .a(context)
                .a("id", liveId, new boolean[0])
                .a("classroom_id", classroomId, new boolean[0])
                .a(new LiveUrlRequestCallback(this, context));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
