/*
 * Connects a comment view to CommentModel: each of the three operations asks the model for a
 * request about the given question and attaches a fresh callback that holds this presenter. The
 * callbacks reach the view through the package-private view field, so results come back to the
 * view given to the constructor.
 */
package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.data.contract.CommentContract;
import com.app.zhihuizhijiao.data.model.CommentModel;

public class CommentPresenter implements CommentContract.CommentPresenterContract {
    CommentModel model;
    CommentContract.CommentView view;

    public CommentPresenter(CommentContract.CommentView view) {
        model = new CommentModel();
        this.view = view;
    }

    /**
     * Loads one page of a question's comments (question id, page, page size), and the result arrives through
     * CommentCallback.
     */
    @Override
    public void loadComments(String questionId, String page, String pageSize, Context context) {

        model.fetchComments(questionId, page, pageSize, context).a(
                new CommentCallback(this, context)
        );
    }


    @Override
    public void likeComment(String questionId, String commentId, Context context) {
        model.likeComment(questionId, commentId, context).a(
                new CommentLikeCallback(this, context)
        );
    }

    @Override
    public void sendComment(String questionId, String content, Context context) {
        // The send result is handled by CommentSendCallback, which is built the same way as the
        // other two.
        model.sendComment(questionId, content, context).a(
                new CommentSendCallback(this, context)
        );
    }
}
