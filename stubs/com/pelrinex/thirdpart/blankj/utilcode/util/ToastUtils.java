// Stand-in for the blankj ToastUtils the live SDK bundles: shows the text through the app's
// toast (hjq ToastUtils, set up at start).
package com.pelrinex.thirdpart.blankj.utilcode.util;


public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        com.hjq.toast.ToastUtils.show(text);
    }

    public static void showShort(int resId) {
        com.hjq.toast.ToastUtils.show(com.app.zhihuizhijiao.base.MainApplication.getContext().getString(resId));
    }
}
