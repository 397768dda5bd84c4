// Stand-in for the Polyv VOD SDK's video view listener IPolyvOnPlayPauseListener.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPause();

    void onPlay();

    void onCompletion();
}
