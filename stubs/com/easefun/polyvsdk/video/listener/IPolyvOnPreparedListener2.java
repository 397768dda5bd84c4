// Stand-in for the Polyv VOD SDK's video view listener IPolyvOnPreparedListener2.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
