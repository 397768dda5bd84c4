/*
 * Parses the feedback-type reply into TypeListBean and passes its data to the FeedbackListener.
 * Replies that AuthActivityCallback treats as failures are dropped by the empty onFailureMessage.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.TypeListBean;
import com.app.zhihuizhijiao.listener.FeedbackListener;
import com.google.gson.Gson;

/**
 * Delivers the feedback types of exam questions. Failures never reach the listener.
 */
class FeedbackTypesCallback extends AuthActivityCallback {

    final FeedbackRequester owner;
    final FeedbackListener listener;

    FeedbackTypesCallback(FeedbackRequester owner, Context context, FeedbackListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailureMessage(String msg) {

    }

    @Override
    public void onSuccessBody(String body) {
        Gson parser = new Gson();
        try {
            // Gson yields null for an empty body, and both that and malformed JSON throw into the
            // empty catch, so the listener is not called.
            TypeListBean typeListBean = parser.fromJson(body, TypeListBean.class);
            listener.onFeedbackTypesLoaded(typeListBean.getData());
        } catch (Exception e) {

        }
    }
}
