// Stand-in for the Polyv VOD SDK's video view interface.
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
    boolean isPlaying();

    void start();

    void pause(boolean fromUser, boolean isAbandonFocus);
}
