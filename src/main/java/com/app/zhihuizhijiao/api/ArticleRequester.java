/*
 * Requests one article by its id, passing the context's simple class name first, and hands the
 * reply to an ArticleDetailCallback that reports to the given ArticleListener.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.ArticleListener;

public class ArticleRequester implements ArticleService {

    @Override
    public void loadArticle(ArticleListener listener, int articleId, Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/article/view")
                .a(context.getClass().getSimpleName())
                .a("id", articleId, new boolean[0])
                .a(new ArticleDetailCallback(this, context, listener));
    }


}
