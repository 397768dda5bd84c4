// Stand-in for an obfuscated name of AndPermission (served as com.yanzhenjie.permission:x): an
// Action the request calls with the permissions it was granted or denied, under the name a(...).
package com.yanzhenjie.permission;

public interface a_2<T> extends Action<T> {
    void a(T data);

    @Override
    default void onAction(T data) {
        a(data);
    }
}
