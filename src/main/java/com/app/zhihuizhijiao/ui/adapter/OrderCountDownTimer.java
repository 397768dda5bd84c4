/*
 * Countdown that rewrites an order row's tv_Count_Down text on every tick, colouring the number
 * parts with subjectColor, and hides the view when time runs out.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.utils.AppUtils;

class OrderCountDownTimer extends CountDownTimer {
    final MyOrderListAdapter myOrderListAdapter;
    final MyOrderListAdapter.OrderItemViewHolder viewHolder;

    OrderCountDownTimer(MyOrderListAdapter myOrderListAdapter, long millisInFuture, long countDownInterval, MyOrderListAdapter.OrderItemViewHolder viewHolder) {
        super(millisInFuture, countDownInterval);
        this.myOrderListAdapter = myOrderListAdapter;
        this.viewHolder = viewHolder;
    }

    public void onFinish() {
        viewHolder.setVisible(R.id.tv_Count_Down,false);
    }

    /**
     * Index 2 is the first character after the prefix 剩余 ("remaining"); the formatted text must
     * contain 小, or indexOf returns -1 and setSpan throws.
     */
    public void onTick(long tick) {
        String text = "剩余"+AppUtils.formatCountDown(tick);
        SpannableString spannable = new SpannableString(text);
        ForegroundColorSpan blueColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(myOrderListAdapter.mContext, R.color.subjectColor));
        // Two span objects are needed because setting the same span object a second time moves it
        // rather than adding another.
        ForegroundColorSpan blueColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(myOrderListAdapter.mContext, R.color.subjectColor));
        if (text.contains("天")) {
            // For a text such as 剩余1天2小时, 天 is at index 3 and 小 at 5, so the spans cover "1" (2 to
            // 3) and "2" (4 to 5).
            spannable.setSpan(blueColorSpan1, 2, text.indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(blueColorSpan2, text.indexOf("天")+1, text.indexOf("小"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            spannable.setSpan(blueColorSpan2, 2, text.indexOf("小"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewHolder.setText(R.id.tv_Count_Down, spannable);
    }
}
