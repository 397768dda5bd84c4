/*
 * Declares feedback submission in two forms. The brief form takes text, contact and source; the
 * full form adds a feedback type id and an image list string.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.FeedbackSubmitListener;

public interface FeedbackApi {

    void submitFeedbackBrief(String feedback, String contact, String source, FeedbackSubmitListener listener, Context context);

    void submitFeedback(String feedbackContent, String contact, String source,
                        int feedbackTypeId, String imgList, FeedbackSubmitListener listener, Context context);

}
