// Stand-in for the Polyv VOD SDK's video view listener IPolyvOnVideoTimeoutListener.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoTimeoutListener {
    void onBufferTimeout(int what, int extra);
}
