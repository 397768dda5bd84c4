package com.lzy.okgo.request;

/**
 * Stand-in for OkGo's PostRequest; the same request as its obfuscated name com.lzy.okgo.k.f_2.
 */
public class PostRequest<T> extends com.lzy.okgo.k.f_2<T> {
    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        b(json);
        return this;
    }
}
