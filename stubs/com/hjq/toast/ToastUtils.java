package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * Stand-in for hjq Toast's ToastUtils: shows a real android.widget.Toast. init(Application) is
 * called once at start, as with the library.
 */
public final class ToastUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text, int duration) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        Toast.makeText(application, text, duration).show();
    }
}
