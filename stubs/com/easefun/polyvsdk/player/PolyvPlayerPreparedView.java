// Stand-in for the Polyv player demo's PolyvPlayerPreparedView: the "loading" cover before the video is prepared.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class PolyvPlayerPreparedView extends TextView {
    public PolyvPlayerPreparedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void preparedView() {
        setVisibility(View.GONE);
    }
}
