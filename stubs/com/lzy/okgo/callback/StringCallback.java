package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's StringCallback: what a request hands its reply to, on the main looper.
 * onSuccess gets a 2xx reply, onError any other reply or a failed connection.
 */
public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    /**
     * onError is abstract in this stub; the library's StringCallback gives onError a body and also
     * has onStart and onFinish.
     */
    public abstract void onError(Response<String> response);
}
