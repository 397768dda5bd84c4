/*
 * Turns any listener or view interface into a recording proxy. of() builds a dynamic proxy whose
 * calls land in invoke, which logs each method name in order and keeps the arguments of the latest
 * call per name. await and arg read those records back. One Calls can back several proxies, which
 * then share one log.
 */
package com.app.zhihuizhijiao.api;

import com.app.zhihuizhijiao.testing.TestBackend;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test helper: a listener or view that records the calls it receives, in order. */
public class Calls implements InvocationHandler {
    public final List<String> names = new ArrayList<>();
    private final Map<String, Object[]> args = new HashMap<>();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] a) {
        // Object methods are answered here, so proxies can be compared, hashed and printed without
        // being logged as listener calls.
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == a[0]
                    : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : "Calls";
        }
        names.add(method.getName());
        // A later call to the same method replaces the stored arguments. A no-argument call stores
        // an empty array, so await returns null for it.
        args.put(method.getName(), a == null ? new Object[0] : a);
        return null;
    }

    /** Runs the main looper until method has been called; returns its first argument. */
    @SuppressWarnings("unchecked")
    public <T> T await(String method) {
        TestBackend.idleUntil(() -> names.contains(method));
        Object[] a = args.get(method);
        return a.length == 0 ? null : (T) a[0];
    }

    public Object arg(String method, int i) {
        return args.get(method)[i];
    }
}
