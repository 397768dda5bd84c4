/*
 * Builds the three comment requests from plain strings and a Context, and the Context supplies
 * only its simple class name. Each request sends question_id first, followed by the paging values,
 * the comment id or the content.
 */
package com.app.zhihuizhijiao.data.model;

import android.content.Context;

/**
 * 问答评论请求: each method builds the request; the presenter executes it with its callback.
 */
public class CommentModel {

    /**
     * 一个提问的评论（分页）
     */
    public com.lzy.okgo.k.a.g_2 fetchComments(String questionId, String page, String pageSize, Context context) {
        // Starts from the b entry point, unlike the two requests below, and pairs page and
        // page_size with their names after question_id; the values are passed exactly as given.
        return com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/question/comment")
                .a(context.getClass().getSimpleName())
                .a("question_id", questionId, new boolean[0])
                .a("page", page, new boolean[0])
                .a("page_size", pageSize, new boolean[0]);
    }

    /**
     * 点赞评论
     */
    public com.lzy.okgo.k.a.g_2 likeComment(String questionId, String commentId, Context context) {
        // Identifies the comment by both the question id and the comment id.
        return com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/question/comment-hit")
                .a(context.getClass().getSimpleName())
                .a("question_id", questionId, new boolean[0])
                .a("comment_id", commentId, new boolean[0]);
    }

    /**
     * 发表评论
     */
    public com.lzy.okgo.k.a.g_2 sendComment(String questionId, String content, Context context) {
        // content is passed as given; nothing here trims it or checks whether it is empty.
        return com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/question/comment-add")
                .a(context.getClass().getSimpleName())
                .a("question_id", questionId, new boolean[0])
                .a("content", content, new boolean[0]);
    }
}
