// Stand-in for the Polyv player demo's PolyvPlayerProgressView: the progress bar's range.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps the max in milliseconds and shows it as whole seconds, so 90500 shows 90.
 */
public class PolyvPlayerProgressView extends TextView {
    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int maxValue;

    public void setViewMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setText(String.valueOf(maxValue / 1000));
    }

    public int getViewMaxValue() {
        return maxValue;
    }
}
