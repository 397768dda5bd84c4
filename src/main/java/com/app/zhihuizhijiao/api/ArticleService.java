/*
 * Declares one call that loads a single article by its id and answers through an ArticleListener.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.ArticleListener;

/**
 * 资讯文章
 */
public interface ArticleService {

    void loadArticle(ArticleListener listener, int articleId, Context context);
}
