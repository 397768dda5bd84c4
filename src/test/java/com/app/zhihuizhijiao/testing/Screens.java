/*
 * Static helpers for Robolectric screen tests. They give views a fixed 480 by 1600 size and lay
 * them out, then run the main looper so posted work has happened before a test reads the screen.
 * They also fetch rows, read texts, click, drive pull gestures, and read the latest popup or
 * started activity from Robolectric's shadows.
 */
package com.app.zhihuizhijiao.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

/**
 * Small helpers for tests that work a screen's lists, pulls and popups.
 */
public final class Screens {
    private Screens() {
    }

    public static void layout(View view) {
        // Both specs are EXACTLY, so lists always get a real size and bind rows even when their
        // parent has none.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        // Idling runs whatever layout or binding posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position of a list, laid out first. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        // The holder is null for a position that was not laid out, so this throws for rows below
        // the 1600 px window.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pulls the layout down (refresh) or up (load more) past the trigger distance. */
    public static void pull(View layout, boolean down) {
        layout(layout);
        long t = SystemClock.uptimeMillis();
        float from = 800;
        // A drag of 600 px either way: 800 to 1400 pulls down, 800 to 200 pulls up.
        float to = down ? 1400 : 200;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, from, 0));
        // The midpoint move (1100 or 500) lets the layout see a drag in progress before the final
        // position.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, (from + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 200, to, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static Intent started(android.app.Activity from) {
        // getNextStartedActivity consumes the intent, so a second call returns the next one or
        // null.
        return shadowOf(from).getNextStartedActivity();
    }
}
