/*
 * Receives pages of favourite questions, or onNoMoreData once the last page has been passed.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.CollectingBean;

import java.util.List;

/**
 * 我的收藏：收藏的试题
 */
public interface CollectView {

    void onCollectListLoaded(List<CollectingBean.DataBean.ListBean> list);

    /**
     * 已到最后一页
     */
    void onNoMoreData();
}
