/*
 * Requests the article categories of one subject and answers through a NewTypeCallback bound to
 * the calling screen.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.NewTypeListener;

/**
 * 资讯分类
 */
public class NewsTypeRequester {

    public void loadNewTypes(NewTypeListener listener, String subjectId, Context context) {
        // The screen's simple class name is passed first, then subject_id and the callback.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/article/type")
                .a(context.getClass().getSimpleName())
                .a("subject_id", subjectId, new boolean[0])
                .a(new NewTypeCallback(this, context, listener));
    }
}
