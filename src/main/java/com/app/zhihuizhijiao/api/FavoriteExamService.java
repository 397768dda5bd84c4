package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.FavoriteExamListener;

/**
 * 收藏试题: one request with both filters; FavoriteExamApi's page-only and keyword-only forms are
 * variants of it.
 */
public interface FavoriteExamService extends FavoriteExamApi {

    /**
     * pageNo and keyword are both applied in the same request.
     */
    void loadFavoriteExams(FavoriteExamListener listener, int pageNo, String keyword, Context context);
}
