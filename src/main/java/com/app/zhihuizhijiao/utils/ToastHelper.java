/*
 * Hands the text straight to the ToastUtils library's show.
 */
package com.app.zhihuizhijiao.utils;

import com.hjq.toast.ToastUtils;

/**
 * 吐司提示
 */
public class ToastHelper {

    public static void show(String text) {
        ToastUtils.show(text);
    }
}
