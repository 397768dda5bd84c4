package com.app.zhihuizhijiao.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 可展开布局: shows the given share (0 to 1) of its content's height. The expand button handed in
 * with setExpandLin is shown while the content is not wholly shown.
 */
public class ExpandableLayout extends FrameLayout {

    /**
     * Starts fully expanded, so the expand button stays hidden until setExpansion is given less
     * than 1.
     */
    private float expansion = 1f;
    private LinearLayout expandLin;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandLin(LinearLayout expandLin) {
        this.expandLin = expandLin;
        showExpandLin();
    }

    public void setExpansion(float expansion) {
        // Clamped to 0..1: 1.5 becomes 1 and -0.2 becomes 0.
        this.expansion = Math.max(0f, Math.min(1f, expansion));
        showExpandLin();
        requestLayout();
    }

    private void showExpandLin() {
        if (expandLin != null) {
            expandLin.setVisibility(expansion < 1f ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Scales the height FrameLayout measured and leaves the width unchanged: 400px at 0.25
        // gives 100px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
