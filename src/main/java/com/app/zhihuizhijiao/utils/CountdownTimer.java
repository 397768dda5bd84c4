/*
 * Counts down to a wall-clock end time in one-second steps. start turns the remaining milliseconds
 * into days, hours, minutes and seconds, then has a Timer run a TickTask every second. Each run
 * posts to a CountdownHandler, which calls tick, writes the padTime-formatted fields into the
 * TextView and calls stop at zero.
 */
package com.app.zhihuizhijiao.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
    /**
     * Placeholder remaining time; start overwrites it before the timer runs.
     */
    long days = 28;
    long hours = 11;
    long minutes = 56;
    long seconds = 32;
    TextView textView;
    TimerTask task;

    @SuppressLint("HandlerLeak")
    Handler handler = new CountdownHandler(this);

    public CountdownTimer(TextView tv) {
        super();
        textView = tv;
    }

    /**
     * Decrements one second with borrowing, so 1 day 0:00:00 becomes 0 days 23:59:59. If days
     * would go negative, every field clamps to zero.
     */
    void tick() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 23;
                    days--;
                    if (days < 0) {
                        days = hours = minutes = seconds = 0;
                    }
                }
            }
        }
    }

    
    public void start(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        // The end time must match yyyy-MM-dd HH:mm:ss in the default time zone. On a parse error
        // the timer does not start.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date curDate = new Date(System.currentTimeMillis());
            long diff = sdf.parse(endTime).getTime()-curDate.getTime();
            // Example: a diff of 90061000 ms gives day 1, hour 25-24=1, min 1501-1440-60=1 and sec
            // 90061-86400-3600-60=1.
            day = diff / (60 * 60 * 1000 * 24);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            days = day;
            hours = hour;
            minutes = min;
            seconds = sec;
        }catch (ParseException e){
            e.printStackTrace();
            return;
        }


        timer = new Timer();
        task = new TickTask(this);
        // With delay 0 the first tick fires immediately, so the first value shown is one second
        // below the computed one.
        timer.schedule(task,  0, 1000);


    }

    String padTime(long time) {
        if (time >= 10) {
            return time + "";
        }
        return "0" + time;
    }

    private Timer timer;
    public void stop(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

}
