/*
 * Parses the upload token reply for image uploads and passes its key and token to a
 * FeedbackListener.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.QiNiuTokenBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.FeedbackListener;
import com.google.gson.Gson;

class QiNiuTokenCallback extends AuthActivityCallback{

    final FeedbackRequester owner;
    final FeedbackListener listener;

    QiNiuTokenCallback(FeedbackRequester owner, Context context, FeedbackListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Key and token are passed together, and only when both parse; a body that fails goes to
     * onFailureMessage.
     */
    @Override
    public void onSuccessBody(String body) {
        try {
            Gson parser = new Gson();
            QiNiuTokenBean tokenBean = parser.fromJson(body, QiNiuTokenBean.class);
            // An exception from onUploadTokenLoaded also lands in the catch and is treated like a
            // bad reply.
            listener.onUploadTokenLoaded(tokenBean.getData().getKey(), tokenBean.getData().getUpload_token());
        } catch (Exception e) {
            // The body itself, not the exception, is passed on. Since onFailureMessage here is
            // empty, a bad reply ends with no listener call.
            onFailureMessage(body);
        }
    }

    @Override
    public void onFailureMessage(String msg) {

    }


}
