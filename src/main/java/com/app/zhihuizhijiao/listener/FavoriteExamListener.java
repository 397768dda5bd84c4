/*
 * Delivers pages of favourite questions and the end-of-paging signal; FavoriteListListener extends
 * it without adding anything.
 */
package com.app.zhihuizhijiao.listener;

import com.app.zhihuizhijiao.bean.CollectingBean;

import java.util.List;

/**
 * 收藏试题列表回调
 */
public interface FavoriteExamListener {

    void onFavoriteExamsLoaded(List<CollectingBean.DataBean.ListBean> list);

    /**
     * 已到最后一页
     */
    void onNoMoreData();
}
