/*
 * Formats a byte count as text with one decimal place and a binary unit.
 */
package com.app.zhihuizhijiao.utils;

import java.util.Locale;

/**
 * 文件工具
 */
public class FileUtils {

    /** 字节数 → "12.3MB" */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int i = 0;
        // Divides by 1024 until the value is below 1024 or the unit is TB. For example 1,572,864
        // bytes gives 1536.0 KB, then 1.5, so the result is "1.5MB"; larger sizes stay in TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.CHINA, "%.1f%s", size, units[i]);
    }
}
