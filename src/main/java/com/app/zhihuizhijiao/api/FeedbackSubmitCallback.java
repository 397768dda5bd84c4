/*
 * Reports a successful feedback submission to the listener without reading the body; failures are
 * not reported.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.FeedbackListener;

class FeedbackSubmitCallback extends AuthActivityCallback{

    final FeedbackRequester owner;
    final FeedbackListener listener;

    FeedbackSubmitCallback(FeedbackRequester owner, Context context, FeedbackListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccessBody(String body) {
        listener.onFeedbackSubmitted();
    }

    /**
     * Empty, so a failed submission gives the listener no call at all.
     */
    @Override
    public void onFailureMessage(String msg) {

    }

}
