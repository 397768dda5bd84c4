package com.app.zhihuizhijiao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /** 有效期 → "yyyy-MM-dd": a Unix time in seconds, or the date part of "yyyy-MM-dd HH:mm:ss" */
    public static String formatDate(String time) {
        // Digit-only text is taken as seconds, so it is multiplied by 1000 for Date. A null time
        // throws NullPointerException.
        if (time.matches("\\d+")) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000));
        }
        int space = time.indexOf(' ');
        // With no space, or a space at index 0, the text is returned unchanged.
        return space > 0 ? time.substring(0, space) : time;
    }
}
