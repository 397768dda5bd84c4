package com.lzy.okgo.k;

import com.lzy.okgo.k.a.g_2;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stand-in for OkGo's GetRequest under its obfuscated name com.lzy.okgo.k.b_2: params go into the
 * query string.
 */
public class b_2<T> extends g_2<T> {
    public b_2(String url) {
        super(url);
    }

    @Override
    protected Request.Builder build(HttpUrl.Builder url) {
        for (java.util.Map.Entry<String, String> p : params.entrySet()) {
            url.addQueryParameter(p.getKey(), p.getValue());
        }
        return new Request.Builder().url(url.build()).get();
    }
}
