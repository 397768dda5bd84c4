/*
 * Loads the user's favorite exams, optionally filtered by keyword; loadByPage and loadByKeyword
 * both funnel into loadFavoriteExams.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.FavoriteExamListener;
import com.app.zhihuizhijiao.listener.FavoriteListListener;

/**
 * 获取收藏试题列表
 *
 */
public class FavoriteExamRequester implements FavoriteExamService {

    @Override
    public void loadFavoriteExams(FavoriteExamListener listener, int pageNo, String keyword, Context context) {
        com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/user/favorite-exam")
                .a(context.getClass().getSimpleName());
        // A null or empty keyword leaves key_word out, which is how loadByPage asks for the
        // unfiltered list.
        if (keyword != null && !keyword.equals("")) {
            request.a("key_word", keyword, new boolean[0]);
        }
        request.a("page", pageNo, new boolean[0])
                .a(new FavoriteExamCallback(this, context, listener, pageNo));
    }

    @Override
    public void loadByPage(FavoriteListListener listener, int pageNo, Context context) {
        // A FavoriteListListener is accepted where a FavoriteExamListener is expected, so it must
        // be assignable to that type.
        loadFavoriteExams(listener, pageNo, "", context);
    }

    @Override
    public void loadByKeyword(FavoriteListListener listener, String keyword, Context context) {
        // A keyword search always restarts at page 1.
        loadFavoriteExams(listener, 1, keyword, context);
    }
}
