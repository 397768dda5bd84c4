package com.lzy.okgo.k;

import com.lzy.okgo.k.a.g_2;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's PostRequest under its obfuscated name com.lzy.okgo.k.f_2: params are sent as
 * a form; a JSON body set with b(String) (upJson) is sent as the body instead, params then go into
 * the query string.
 */
public class f_2<T> extends g_2<T> {
    private String json;

    public f_2(String url) {
        super(url);
    }

    /** upJson */
    public f_2<T> b(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request.Builder build(HttpUrl.Builder url) {
        RequestBody body;
        if (json != null) {
            for (java.util.Map.Entry<String, String> p : params.entrySet()) {
                url.addQueryParameter(p.getKey(), p.getValue());
            }
            body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (java.util.Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(url.build()).post(body);
    }
}
