/*
 * Builds the footer as one centred text view, 40 dp tall with 13 sp grey type, and convert
 * rewrites its text for each load status.
 */
package com.app.zhihuizhijiao.ui.custom_view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 题库列表底部加载更多: one line of text, "正在加载..." while the next page loads and "已经到底了"
 * once the list has ended.
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(0xFF999999);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, parent.getResources().getDisplayMetrics());
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return text;
    }

    @Override
    public void convert(View view, int status) {
        ((TextView) view).setText(status == STATUS_END ? "已经到底了" : status == STATUS_LOADING ? "正在加载..." : "");
    }
}
