// Stand-in for the Polyv player demo's PolyvLoadingLayout: the buffering indicator.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class PolyvLoadingLayout extends TextView {
    public PolyvLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateStatus(boolean loading) {
        setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
