// Stand-in for the live-common SDK's live scenes and which channel types each supports.
package com.easefun.polyv.livecommon.module.config;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public enum PLVLiveScene {
    CLOUDCLASS, ECOMMERCE;

    /** 云课堂场景支持三分屏和普通直播频道 */
    public static boolean isCloudClassSceneSupportType(PLVLiveChannelType type) {
        return type == PLVLiveChannelType.PPT || type == PLVLiveChannelType.ALONE;
    }
}
