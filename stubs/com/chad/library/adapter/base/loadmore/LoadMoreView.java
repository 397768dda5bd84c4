// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry serves:
// the last row of a BaseQuickAdapter while load-more is on; it shows whether the next page is
// loading, may be asked for, or will not come. Rows are made in code.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /** When true the row goes away once there is nothing more to load. */
    public boolean isLoadEndGone() {
        // Fixed false here; the library's LoadMoreView lets setLoadMoreEndGone switch it on.
        return false;
    }

    /** Makes the row's view. */
    public abstract View createView(ViewGroup parent);

    /** Shows the current status on a view made by createView. */
    public abstract void convert(View view, int status);
}
