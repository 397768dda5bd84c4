// Stand-in for the live-common SDK's floating (picture-in-picture) player manager: there is no
// floating player here, so clear has nothing to close.
package com.easefun.polyv.livecommon.module.modules.player.floating;

public class PLVFloatingPlayerManager {
    private static final PLVFloatingPlayerManager INSTANCE = new PLVFloatingPlayerManager();

    public static PLVFloatingPlayerManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
