// Stand-in for the Polyv VOD SDK's video view listener IPolyvOnVideoStatusListener.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoStatusListener {
    void onStatus(int status);
}
