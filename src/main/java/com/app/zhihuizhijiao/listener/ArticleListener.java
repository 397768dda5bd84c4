/*
 * A single callback delivering a news article's detail data.
 */
package com.app.zhihuizhijiao.listener;

import com.app.zhihuizhijiao.bean.NewsDetailsBean;

/**
 * 资讯详情回调
 */
public interface ArticleListener {

    void onArticleLoaded(NewsDetailsBean.DataBean data);
}
