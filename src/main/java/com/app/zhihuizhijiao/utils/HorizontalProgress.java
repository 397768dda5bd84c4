/*
 * Draws two rounded rectangles into the same RectF: first the full-width track, then the fill cut
 * to progress percent of the width. Corner radii of half the height make the ends round.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条: a rounded grey track filled from the left to progress percent.
 */
public class HorizontalProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public HorizontalProgress(Context context) {
        this(context, null);
    }

    public HorizontalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFEEEEEE);
        progressPaint.setColor(0xFF3F8CFF);
    }

    /** 0 to 100. */
    public void setProgress(int progress) {
        // Clamped to 0–100, so 150 draws full and -5 draws empty; invalidate makes onDraw use the
        // new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Float division keeps fractions, e.g. width 300 at 37 percent ends the fill at 111.
        rect.right = getWidth() * progress / 100f;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
