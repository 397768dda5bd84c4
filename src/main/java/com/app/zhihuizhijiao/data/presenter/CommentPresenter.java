package com.app.zhihuizhijiao.data.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.data.contract.CommentContract;
import com.app.zhihuizhijiao.data.model.CommentModel;

public class CommentPresenter implements CommentContract.CommentPresenterContract {
    CommentModel model;
    CommentContract.CommentView view;

    public CommentPresenter(CommentContract.CommentView ct) {
        model = new CommentModel();
        view = ct;
    }

    /**
     * Loads one page of a question's comments (question id, page, page size), and the result arrives through
     * CommentCallback.
     */
    @Override
    public void loadComments(String couid, String semid, String iid, Context context) {

        model.fetchComments(couid, semid, iid, context).a(
                new CommentCallback(CommentPresenter.this, context)
        );
    }


    /**
     * The like result comes back as raw text through CommentLikeCallback.
     */
    @Override
    public void likeComment(String couid, String commtny_id, Context context) {
        model.likeComment(couid, commtny_id, context).a(
                new CommentLikeCallback(CommentPresenter.this, context)
        );
    }

    @Override
    public void sendComment(String questionId, String content, Context context) {
        model.sendComment(questionId, content, context).a(
                new CommentSendCallback(CommentPresenter.this, context)
        );
    }
}
