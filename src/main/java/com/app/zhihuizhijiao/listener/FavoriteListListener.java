package com.app.zhihuizhijiao.listener;

/**
 * The favourite-list listener of FavoriteExamApi: the same callbacks as FavoriteExamListener.
 */
public interface FavoriteListListener extends FavoriteExamListener {
}
