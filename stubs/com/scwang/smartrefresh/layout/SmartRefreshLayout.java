// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a
// layout around one content view. Pulling the content down from its top past a header's height
// calls the refresh listener; pulling it up from its end calls the load-more listener. The
// header and footer are one line of text each; the obfuscated method names are those of
// RefreshLayout (a.j).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;

public class SmartRefreshLayout extends FrameLayout implements j {

    private final TextView header;
    private final TextView footer;
    private final int triggerDistance;
    private final int touchSlop;
    private d_2 refreshListener;
    private b_2 loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSetByHand;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = edgeText(context, Gravity.TOP);
        footer = edgeText(context, Gravity.BOTTOM);
    }

    private TextView edgeText(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerDistance, gravity));
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Behind the content, which moves aside to show them.
        addView(header, 0);
        addView(footer, 0);
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** The view that scrolls: the content itself or the first list or scroll view inside it. */
    private static View scrollable(View view) {
        if (isScroller(view) || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = scrollable(group.getChildAt(i));
            if (isScroller(found)) {
                return found;
            }
        }
        return view;
    }

    private static boolean isScroller(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView;
    }

    private boolean canPullDown() {
        View content = content();
        return enableRefresh && refreshListener != null && !refreshing && !loading && content != null
                && !scrollable(content).canScrollVertically(-1);
    }

    /**
     * Load-more starts only from a pull past the end of the list. SmartRefreshLayout, by default,
     * also starts it by itself once the list is scrolled to its end.
     */
    private boolean canPullUp() {
        View content = content();
        return enableLoadMore && loadMoreListener != null && !refreshing && !loading && !noMoreData
                && content != null && !scrollable(content).canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragDirection = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(event);
        }
        return dragDirection != 0;
    }

    /** Starts a pull once the finger has gone down (or up) far enough where a pull can begin. */
    private void startDrag(MotionEvent event) {
        float dy = event.getY() - downY;
        if (dy > touchSlop && canPullDown()) {
            dragDirection = 1;
        } else if (dy < -touchSlop && canPullUp()) {
            dragDirection = -1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragDirection = 0;
            return canPullDown() || canPullUp();
        }
        if (dragDirection == 0 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(event);
        }
        if (dragDirection == 0 || content == null) {
            return false;
        }
        float offset = (event.getY() - downY) / 2;
        offset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                TextView edge = dragDirection > 0 ? header : footer;
                edge.setVisibility(View.VISIBLE);
                boolean far = Math.abs(offset) >= triggerDistance;
                edge.setText(dragDirection > 0 ? (far ? "释放立即刷新" : "下拉可以刷新") : (far ? "释放立即加载" : "上拉加载更多"));
                return true;
            case MotionEvent.ACTION_UP:
                int direction = dragDirection;
                dragDirection = 0;
                if (Math.abs(offset) < triggerDistance) {
                    reset();
                } else if (direction > 0) {
                    refreshing = true;
                    content.setTranslationY(triggerDistance);
                    header.setText("正在刷新...");
                    refreshListener.b(this);
                } else {
                    loading = true;
                    content.setTranslationY(-triggerDistance);
                    footer.setText("正在加载...");
                    loadMoreListener.a(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                reset();
                return true;
            default:
                return true;
        }
    }

    /**
     * Puts the content straight back at rest with no animation, unlike SmartRefreshLayout, which
     * animates the header or footer closed.
     */
    private void reset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
        header.setVisibility(View.GONE);
        footer.setVisibility(noMoreData ? View.VISIBLE : View.GONE);
    }

    /** finishRefresh: also makes later pages loadable again. */
    @Override
    public j c() {
        refreshing = false;
        noMoreData = false;
        reset();
        return this;
    }

    /** finishLoadMore */
    @Override
    public j f() {
        loading = false;
        reset();
        return this;
    }

    /** finishLoadMoreWithNoMoreData */
    @Override
    public j h() {
        loading = false;
        noMoreData = true;
        footer.setText("没有更多数据了");
        reset();
        return this;
    }

    /** setEnableLoadMore */
    @Override
    public j o(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetByHand = true;
        return this;
    }

    /** setEnableRefresh */
    @Override
    public j t(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** setOnRefreshListener */
    @Override
    public j a(d_2 listener) {
        refreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener: turns load-more on unless o(..) has set it. */
    @Override
    public j a(b_2 listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByHand) {
            enableLoadMore = listener != null;
        }
        return this;
    }
}
