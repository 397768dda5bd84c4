/*
 * Reuses the home presenter with no home view, so the inherited callbacks return early, and keeps
 * the live page's contract. onDestroy clears both.
 */
package com.app.zhihuizhijiao.presenter;

import com.app.zhihuizhijiao.contract.LiveContract;

/**
 * 直播播放页的 presenter：页面自己发请求，这里只在 onDestroy 时释放视图。
 */
public class LivePresenterImpl extends HomePagePresenterImpl {
    LiveContract liveView;

    public LivePresenterImpl(LiveContract view) {
        super(null);
        this.liveView = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liveView = null;
    }
}
