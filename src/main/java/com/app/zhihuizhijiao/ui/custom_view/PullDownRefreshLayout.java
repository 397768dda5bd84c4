package com.app.zhihuizhijiao.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新布局: an ultra-ptr frame with the classic header (arrow, "下拉刷新" text and last update
 * time); its PtrHandler decides when a pull may start and does the refresh.
 */
public class PullDownRefreshLayout extends PtrFrameLayout {

    public PullDownRefreshLayout(Context context) {
        this(context, null);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        // The header must be set as the view and also registered as a UI handler so that its arrow
        // and text follow the pull.
        setHeaderView(header);
        addPtrUIHandler(header);
    }
}
