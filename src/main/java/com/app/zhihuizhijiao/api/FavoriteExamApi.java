/*
 * Declares paged and keyword-based loads of the favorite exam list into a FavoriteListListener.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.FavoriteListListener;

public interface FavoriteExamApi {

    void loadByPage (FavoriteListListener listener, int pageNo, Context context);

    void loadByKeyword(FavoriteListListener listener, String keyword, Context context);

}
