// Stand-in for the Polyv player demo's PolyvPlayerAudioCoverView: the cover shown over an audio-only video.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvPlayerAudioCoverView extends TextView {
    public PolyvPlayerAudioCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onlyShowCover(PolyvVideoView videoView) {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
