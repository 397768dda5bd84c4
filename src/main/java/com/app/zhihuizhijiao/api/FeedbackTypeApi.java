/*
 * Declares the feedback calls that FeedbackRequester implements: loading feedback types,
 * submitting exam feedback, and loading an image upload token.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.FeedbackListener;

/**
 * 问题反馈
 *
 */
public interface FeedbackTypeApi {

    void loadFeedbackTypes(FeedbackListener listener, Context context);

    void submitExamFeedback(FeedbackListener listener, String data, Context context);

    void loadUploadToken(FeedbackListener listener, Context context);

}
