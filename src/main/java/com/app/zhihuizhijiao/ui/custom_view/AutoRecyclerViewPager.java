/*
 * Pages one item at a time through a PagerSnapHelper, and a self-reposting runnable scrolls to the
 * next item every 3000 ms. setAutoPlaying arms or cancels that runnable. Attaching to the window
 * re-arms it when auto-play is on, and detaching cancels it.
 */
package com.app.zhihuizhijiao.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动轮播的 RecyclerView: pages snap one item at a time and, while auto-playing, it turns to the
 * next page every few seconds.
 */
public class AutoRecyclerViewPager extends RecyclerView {

    private static final long INTERVAL_MS = 3000;

    private boolean autoPlaying;
    /**
     * Reposts itself after each run, so once started it keeps going until removeCallbacks is
     * called; with fewer than two items it only waits.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                int next = getCurrentPosition() + 1;
                // Past the last item it wraps to the first: with 3 items, from position 2 next is
                // 3, which is not below 3, so it scrolls to 0.
                smoothScrollToPosition(next < adapter.getItemCount() ? next : 0);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoRecyclerViewPager(Context context) {
        this(context, null);
    }

    public AutoRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        // Removing any pending run first keeps repeated calls from stacking several timers.
        removeCallbacks(nextPage);
        if (autoPlaying) {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    /** The page now shown (the first wholly visible item, or else the first visible one). */
    public int getCurrentPosition() {
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            return 0;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int position = manager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) {
            position = manager.findFirstVisibleItemPosition();
        }
        // With nothing visible both finders give NO_POSITION (-1), which is clamped to 0.
        return Math.max(position, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the timer from the saved flag, since detaching removed it.
        setAutoPlaying(autoPlaying);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
