/*
 * Mutable holder describing how one remote user's stream is rendered: the user id, the SurfaceView
 * to draw into, whether it is enabled, a render mode and a stream type, each with a plain getter
 * and setter.
 */
package com.pelrinex.linkmic.processor.delegate;

import android.view.SurfaceView;

public class RemoteStreamView {

    private String userId;

    private SurfaceView view;
    private boolean enabled;
    /**
     * Starts at 1, while streamType and enabled keep Java's defaults of 0 and false, and view
     * stays null until setView is called.
     */
    private int renderMode = 1;
    private int streamType;

    public RemoteStreamView(String userId) {
        this.userId = userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getUserId() {
        return userId;
    }

    public SurfaceView getView() {
        return view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setView(SurfaceView view) {
        this.view = view;
    }
}
