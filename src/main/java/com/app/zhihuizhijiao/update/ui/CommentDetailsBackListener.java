/*
 * Click listener that closes the held CommentDetailsActivity by calling finish on it, whichever
 * view was clicked.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

/**
 * 回答列表的返回。
 */
class CommentDetailsBackListener implements View.OnClickListener {
    final CommentDetailsActivity activity;

    CommentDetailsBackListener(CommentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
