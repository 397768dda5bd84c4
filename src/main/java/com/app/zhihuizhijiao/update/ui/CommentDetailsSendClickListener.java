/*
 * Sends the edit text's current contents as a comment on questionId; if PriceFormatter.isEmpty
 * judges the text empty, it returns early and the presenter is never called.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import com.app.zhihuizhijiao.utils.PriceFormatter;

class CommentDetailsSendClickListener implements View.OnClickListener {

    final CommentDetailsActivity activity;

    CommentDetailsSendClickListener(CommentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String comment = activity.editText.getText().toString();
        if (PriceFormatter.isEmpty(comment)) {
            return;
        }
        activity.presenter.sendComment(activity.questionId, comment, activity);
    }
}
