/*
 * Declares the news category page's requests, a paged list and its featured carousel, plus
 * onDestroy to detach the view.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * 资讯分类页 presenter：分页加载一个分类的资讯，和它的精选轮播。
 */
public interface NewsPresenter {

    void getNewsList(int page, String typeId, String categoryId, int tagId, int type, Context context);

    void getChoiceness(String typeId, String categoryId, Context context);

    void onDestroy();
}
