/*
 * Pairs the comment presenter with its view. loadComments, likeComment and sendComment each take
 * the question id and a Context, with page and page size passed as strings. Their results come
 * back through showComments, showLikeResult and showSendResult respectively.
 */
package com.app.zhihuizhijiao.data.contract;

import android.content.Context;

import com.app.zhihuizhijiao.update.entity.CommentEntity;

/**
 * 问答评论
 */
public interface CommentContract {

    interface CommentPresenterContract {

        void loadComments(String questionId, String page, String pageSize, Context context);

        void likeComment(String questionId, String commentId, Context context);

        void sendComment(String questionId, String content, Context context);
    }

    interface CommentView {

        void showComments(CommentEntity commentEntity);

        void showLikeResult(String data);

        /**
         * 评论已发送
         */
        void showSendResult(String data);
    }
}
