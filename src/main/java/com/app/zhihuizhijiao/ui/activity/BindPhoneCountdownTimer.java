/*
 * Drives the verification-code button of BindPhoneActivity during a countdown: each tick shows the
 * seconds left and disables the button, and the finish restores the label, re-enables it and
 * resets its background.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.app.zhihuizhijiao.R;

class BindPhoneCountdownTimer extends CountDownTimer {


    final BindPhoneActivity activity;

    BindPhoneCountdownTimer(BindPhoneActivity activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }


    @Override
    public void onFinish() {
        activity.tvCode.setText("获取验证码");
        activity.tvCode.setEnabled(true);
        activity.tvCode.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_circle20dp_style));

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds instead of truncating, so 4,600 ms left shows "5s", not "4s".
        long time = Math.round((double) millisUntilFinished / 1000);
        activity.tvCode.setText(time + "s");
        activity.tvCode.setEnabled(false);
        activity.tvCode.setBackground(ContextCompat.getDrawable(activity, R.drawable.not_click_button_style));
    }
}
