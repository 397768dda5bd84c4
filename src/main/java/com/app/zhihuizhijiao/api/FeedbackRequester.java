/*
 * Builds the feedback requests: the image upload token, the list of feedback types, and submission
 * of exam feedback. Each is reported to one FeedbackListener through its own callback.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.FeedbackListener;

/**
 * 问题反馈处理
 *
 */
public class FeedbackRequester implements FeedbackTypeApi {

    /**
     * 获取图片上传token
     *
     * @param listener
     */
    @Override
    public void loadUploadToken(FeedbackListener listener, Context context) {
        // upload_type is fixed to "img"; QiNiuTokenCallback reads a key and an upload token from
        // the reply.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/default/qiniu-token")
                .a(context.getClass().getSimpleName())
                .a("upload_type", "img", new boolean[0])
                .a(new QiNiuTokenCallback(
                        this, context, listener));
    }

    /**
     * 获取反馈类型
     *
     * @param listener
     * @param context
     */
    @Override
    public void loadFeedbackTypes(FeedbackListener listener, Context context) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/feed-back/exam-type")
                .a(context.getClass().getSimpleName())
                .a(new FeedbackTypesCallback(this, context, listener));
    }

    /**
     * content goes to .b in one piece, rather than as named key-value pairs like the other chains.
     */
    @Override
    public void submitExamFeedback(FeedbackListener listener, String content, Context context) {
        ((com.lzy.okgo.k.f_2) com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/feed-back/add-exam")
                .a(context.getClass().getSimpleName()))
                .b(content)
                .a(new FeedbackSubmitCallback(this, context, listener));
    }

}
