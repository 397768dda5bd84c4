/*
 * Sends the two news requests with OkGo and hands each reply to its own callback, which reads the
 * view field back from this presenter. Both requests are tagged with the calling context's simple
 * class name. onDestroy nulls the view, and the callbacks check it before using it.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.contract.NewsView;
import com.lzy.okgo.OkGo;

/**
 * 资讯分类页 presenter 的实现：列表走 /mv1/article，精选轮播走 /mv1/article/recommend。
 */
public class NewsPresenterImpl implements NewsPresenter {

    /**
     * Package-private so the callbacks in this package can read it; null after onDestroy.
     */
    NewsView view;

    public NewsPresenterImpl(NewsView view) {
        this.view = view;
    }

    @Override
    public void getNewsList(int page, String typeId, String categoryId, int tagId, int type, Context context) {
        OkGo.<String>get("https://api.edu-platform.example/mv1/article")
                .tag(context.getClass().getSimpleName())
                .params("page", page)
                .params("type_id", typeId)
                .params("category_id", categoryId)
                .params("tag_id", tagId)
                .params("type", type)
                .execute(new NewsListCallback(this, context));
    }

    @Override
    public void getChoiceness(String typeId, String categoryId, Context context) {
        OkGo.<String>get("https://api.edu-platform.example/mv1/article/recommend")
                .tag(context.getClass().getSimpleName())
                .params("type_id", typeId)
                .params("category_id", categoryId)
                .execute(new NewsChoicenessCallback(this, context));
    }

    @Override
    public void onDestroy() {
        // Any reply that arrives afterwards finds a null view and is skipped by the callbacks.
        view = null;
    }
}
