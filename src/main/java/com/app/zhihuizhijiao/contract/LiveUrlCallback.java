/*
 * Receives a live's URL data, plus signals for when a load-more step finishes or when paging ends.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.LiveUrlBean;

/**
 * 直播地址请求的视图回调
 */
public interface LiveUrlCallback {
    void onLiveUrlReceived(LiveUrlBean.DataBean data);

    void onLoadMoreComplete();

    void onLoadMoreEnd();
}
