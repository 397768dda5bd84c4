package com.lzy.okgo.k.a;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for OkGo's base request (request.base.Request) under its obfuscated name
 * com.lzy.okgo.k.a.g_2. The code calls a(tag) for the tag, a(key, value, new boolean[0]) for a
 * param, the two-argument a(key, value) for a header and a(callback) to execute. The request goes
 * out through OkHttp off the main thread; the callback runs on the main looper. When the system
 * property app.server is set (e.g. http://127.0.0.1:8099), every URL is sent to that server,
 * keeping path, query, params and headers.
 */
public abstract class g_2<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected Object tag;

    protected g_2(String url) {
        this.url = url;
    }

    /** tag */
    public g_2<T> a(Object tag) {
        this.tag = tag;
        return this;
    }

    public g_2<T> tag(Object tag) {
        return a(tag);
    }

    /** params */
    public g_2<T> a(String key, String value, boolean... isReplace) {
        // isReplace is ignored here, so a repeated key always replaces the old value. The library
        // keeps both values when isReplace is false.
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public g_2<T> a(String key, int value, boolean... isReplace) {
        return a(key, String.valueOf(value), isReplace);
    }

    public g_2<T> params(String key, String value, boolean... isReplace) {
        return a(key, value, isReplace);
    }

    public g_2<T> params(String key, int value, boolean... isReplace) {
        return a(key, value, isReplace);
    }

    /** headers */
    public g_2<T> a(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return this;
    }

    protected abstract Request.Builder build(HttpUrl.Builder url);

    /** execute */
    public void a(StringCallback callback) {
        Request.Builder builder = build(target(url).newBuilder());
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        if (tag != null) {
            builder.tag(Object.class, tag);
        }
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(-1, null, e.toString(), e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response reply) throws IOException {
                String body;
                try {
                    body = reply.body() == null ? null : reply.body().string();
                } finally {
                    reply.close();
                }
                Response<String> response = new Response<>(reply.code(), body, reply.message(), null);
                // In this stub only a 2xx reply reaches onSuccess. OkGo sends every reply except
                // 404 and 5xx to onSuccess.
                boolean ok = reply.isSuccessful();
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                });
            }
        });
    }

    public void execute(StringCallback callback) {
        a(callback);
    }

    /** The URL as written, or on the server named by app.server. */
    static HttpUrl target(String url) {
        HttpUrl written = HttpUrl.get(url);
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return written;
        }
        HttpUrl to = HttpUrl.get(server);
        return written.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }
}
