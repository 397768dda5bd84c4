/*
 * Builds the footer as a horizontal row holding a spinner and then a text, and convert switches
 * them by load status; convert depends on that child order.
 */
package com.app.zhihuizhijiao.ui.custom_view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部加载更多: a small spinner with "加载中..." while the next page loads, and
 * "—— 没有更多了 ——" once the list has ended.
 */
public class CustomLoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER);
        // The row is 44 dp tall, the spinner a square half that height and the text's left padding
        // a quarter of it: at density 3 the row is 132 px, the spinner 66 px and the padding 33
        // px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, parent.getResources().getDisplayMetrics());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar spinner = new ProgressBar(parent.getContext());
        int size = height / 2;
        row.addView(spinner, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(parent.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(0xFF999999);
        text.setPadding(size / 2, 0, 0, 0);
        row.addView(text);
        return row;
    }

    @Override
    public void convert(View view, int status) {
        LinearLayout row = (LinearLayout) view;
        // The spinner shows only while loading; any status other than loading or end, such as a
        // failed load, leaves the row empty.
        row.getChildAt(0).setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        ((TextView) row.getChildAt(1)).setText(status == STATUS_END ? "—— 没有更多了 ——" : status == STATUS_LOADING ? "加载中..." : "");
    }
}
