// Stand-in for an obfuscated name of AndPermission (served as com.yanzhenjie.permission:x), as the
// app calls it: a(activity or fragment).b() is a runtime permission request, on which a(String...)
// names the permissions, a(rationale) and a(action) set the rationale and the granted action,
// b(action) the denied one, and start() asks Android; a(activity, list) tells whether any of them
// is always denied.
package com.yanzhenjie.permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.option.Option;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public final class b_2 {
    private final Option option;

    private b_2(Option option) {
        this.option = option;
    }

    public static b_2 a(Activity activity) {
        return new b_2(AndPermission.with(activity));
    }

    public static b_2 a(Fragment fragment) {
        return new b_2(AndPermission.with(fragment));
    }

    public static boolean a(Activity activity, List<String> deniedPermissions) {
        return AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions);
    }

    public Request b() {
        return new Request(option);
    }

    public static final class Request {
        private final Option option;
        private PermissionRequest request;

        Request(Option option) {
            this.option = option;
        }

        public Request a(String... permissions) {
            request = option.runtime().permission(permissions);
            return this;
        }

        public Request a(Rationale<List<String>> rationale) {
            request.rationale(rationale);
            return this;
        }

        public Request a(Action<List<String>> granted) {
            request.onGranted(granted);
            return this;
        }

        public Request b(Action<List<String>> denied) {
            request.onDenied(denied);
            return this;
        }

        public void start() {
            request.start();
        }
    }
}
