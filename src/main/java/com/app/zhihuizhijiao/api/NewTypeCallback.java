/*
 * Parses the news type reply and hands its data to a NewTypeListener for NewsTypeRequester.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.NewTypeBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.NewTypeListener;
import com.google.gson.Gson;

class NewTypeCallback extends AuthActivityCallback {

    final NewsTypeRequester owner;
    final NewTypeListener listener;

    NewTypeCallback(NewsTypeRequester owner, Context context, NewTypeListener listener) {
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
            // Parse errors, a null bean from an empty body, and listener exceptions are all
            // swallowed. onFailureMessage is empty too, so failures produce no call.
            NewTypeBean newTypeBean = parser.fromJson(body, NewTypeBean.class);
            listener.onNewTypesLoaded(newTypeBean.getData());
        } catch (Exception e) {

        }
    }


}
