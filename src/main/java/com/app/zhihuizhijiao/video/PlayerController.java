/*
 * A plain Dialog on the given context, with no behaviour of its own.
 */
package com.app.zhihuizhijiao.video;

import android.app.Dialog;
import android.content.Context;

/**
 * 播放器“更多”面板的弹窗
 */
public class PlayerController extends Dialog {
    public PlayerController(Context context) {
        super(context);
    }
}
