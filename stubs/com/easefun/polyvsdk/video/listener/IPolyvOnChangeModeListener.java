// Stand-in for the Polyv VOD SDK's video view listener IPolyvOnChangeModeListener.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnChangeModeListener {
    void onChangeMode(String mode);
}
