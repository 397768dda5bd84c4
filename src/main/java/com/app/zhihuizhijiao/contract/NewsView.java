/*
 * Receives a category's news data, the featured carousel items, or a failure message when loading
 * fails.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.NewsListBean;

import java.util.List;

/**
 * 资讯分类页视图：NewsPresenter 把资讯列表和精选轮播交给它。
 */
public interface NewsView {

    void showNewsList(NewsListBean.DataBean data);

    void showChoiceness(List<NewsListBean.DataBean.ListBean> list);

    void showNewsFailed(String msg);
}
