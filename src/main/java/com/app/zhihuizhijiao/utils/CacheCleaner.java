/*
 * Runs a ClearMemoryTask, with the application context, directly on the calling thread, then shows
 * a toast.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;

/**
 * 清除缓存：在主线程（点击所在的线程）清掉 Glide 的图片内存缓存，然后提示已清除。
 */
public class CacheCleaner implements ClearCallback {

    public void clear(Context context) {
        new ClearMemoryTask(this, context.getApplicationContext()).run();
        ToastHelper.show("缓存已清除");
    }
}
