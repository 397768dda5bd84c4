/*
 * Logs messages at info or error level under one fixed tag; String.valueOf turns a null message
 * into "null" before logging.
 */
package com.app.zhihuizhijiao.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class AppLog {
    private static final String TAG = "_TAG";

    public static void print(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
