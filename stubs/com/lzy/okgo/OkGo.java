package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * Stand-in for OkGo (com.lzy.okgo.OkGo), called under its real method names (get/post) and its
 * obfuscated ones (b = get, f = post). Requests are sent with OkHttp, see k.a.g_2.
 */
public class OkGo {

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** get */
    public static <T> com.lzy.okgo.k.b_2<T> b(String url) {
        return new com.lzy.okgo.k.b_2<>(url);
    }

    /** post */
    public static <T> com.lzy.okgo.k.f_2<T> f(String url) {
        return new com.lzy.okgo.k.f_2<>(url);
    }
}
