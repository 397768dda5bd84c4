// Stand-in for the Polyv player demo's PolyvPlayerMediaController: the control bar; shows whether it is playing and the display mode.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvPlayerMediaController extends TextView {
    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        setText("播放中");
    }

    public void stopAnimation() {
        setText("已暂停");
    }

    public void changeModeFitCover(PolyvVideoView videoView, String mode) {
        setTag(mode);
    }
}
