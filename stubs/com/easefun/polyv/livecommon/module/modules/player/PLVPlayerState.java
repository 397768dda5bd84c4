// Stand-in for the live-common SDK's player states.
package com.easefun.polyv.livecommon.module.modules.player;

public enum PLVPlayerState {
    IDLE, PREPARED, COMPLETION, NO_LIVE
}
