/*
 * Returns the display width in pixels from the context's resource display metrics.
 */
package com.app.zhihuizhijiao.video;

import android.content.Context;

/**
 * 屏幕尺寸（像素）
 */
public class ScreenSizeUtils {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
