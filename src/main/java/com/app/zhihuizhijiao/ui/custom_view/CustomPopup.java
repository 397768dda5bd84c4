/*
 * Building adds the view to the activity's content frame, first detaching it from any old parent,
 * then places it and, if floatable, installs a drag listener. The instance keeps no state, and the
 * view stays until something removes it from the frame. The context must be an Activity and the
 * view non-null, since the constructor casts the first and reads the parent of the second.
 */
package com.app.zhihuizhijiao.ui.custom_view;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 悬浮窗: shows a view floating over the activity's content at (x, y), size pixels square. A
 * floatable one can be dragged about with a finger; a tap still reaches the view's click listener.
 */
public class CustomPopup {

    private CustomPopup(Builder builder) {
        View view = builder.view;
        FrameLayout content = ((Activity) builder.context).findViewById(android.R.id.content);
        // A view can have only one parent, so adding it while it is still attached elsewhere would
        // throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // size is used for both width and height, in pixels.
        content.addView(view, new FrameLayout.LayoutParams(builder.size, builder.size));
        view.setX(builder.x);
        view.setY(builder.y);
        if (builder.floatable) {
            // The touch slop is the platform's scaled distance a finger may move before a touch
            // stops counting as a tap.
            view.setOnTouchListener(new DragListener(ViewConfiguration.get(builder.context).getScaledTouchSlop()));
        }
    }

    /** Moves the view with the finger once it has gone further than a tap would. */
    private static final class DragListener implements View.OnTouchListener {
        private final int touchSlop;
        private float downX;
        private float downY;
        private float startX;
        private float startY;
        private boolean dragging;

        DragListener(int touchSlop) {
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the view itself moves, and
                    // coordinates relative to it would shift under the finger.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = v.getX();
                    startY = v.getY();
                    dragging = false;
                    // Returning false lets the view's own touch handling see the press, so a later
                    // tap can still reach its click listener.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // With a slop of 8 px, a move of (3, 4) is distance 5 and stays a tap, while
                    // (6, 8) is distance 10 and starts a drag.
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                        // Clearing the pressed state and any pending long press keeps the drag
                        // from also firing them.
                        v.setPressed(false);
                        v.cancelLongPress();
                    }
                    if (dragging) {
                        // The view goes to its start position plus the finger's total offset
                        // rather than moving step by step, so rounding does not build up.
                        v.setX(startX + dx);
                        v.setY(startY + dy);
                    }
                    return dragging;
                default:
                    // Once dragging, the up event is consumed, so no click fires after a drag.
                    return dragging;
            }
        }
    }

    /**
     * Every field stays 0, false or null until set; each setter returns the builder for chaining.
     */
    public static class Builder {
        private Context context;
        private int x;
        private int y;
        private boolean floatable;
        private int size;
        private View view;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setFloatable(boolean floatable) {
            this.floatable = floatable;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public CustomPopup build() {
            return new CustomPopup(this);
        }
    }
}
