package com.lzy.okgo.request;

/**
 * Stand-in for OkGo's GetRequest; the same request as its obfuscated name com.lzy.okgo.k.b_2.
 */
public class GetRequest<T> extends com.lzy.okgo.k.b_2<T> {
    public GetRequest(String url) {
        super(url);
    }
}
