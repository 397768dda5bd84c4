/*
 * Reads the system SCREEN_BRIGHTNESS setting, returning 128 when that setting is not found.
 */
package com.app.zhihuizhijiao.video;

import android.content.Context;
import android.provider.Settings;

/**
 * 系统屏幕亮度（0-255）
 */
public class BrightnessUtils {
    public static int getBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
