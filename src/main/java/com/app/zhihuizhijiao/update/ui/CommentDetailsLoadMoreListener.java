/*
 * Each call to a increments activity.page and then requests that page of comments for questionId,
 * passing "10" with it; starting from page 1, the first call fetches page 2.
 */
package com.app.zhihuizhijiao.update.ui;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;

class CommentDetailsLoadMoreListener implements b_2 {

    final CommentDetailsActivity activity;

    CommentDetailsLoadMoreListener(CommentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        activity.page++;
        activity.presenter.loadComments(activity.questionId, String.valueOf(activity.page), "10", activity);
    }
}
