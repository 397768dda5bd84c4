// Stand-in for the live-common SDK's channel config filler: keeps the account the live room
// signs in with.
package com.easefun.polyv.livecommon.module.config;

public final class PLVLiveChannelConfigFiller {
    private static String userId, appId, appSecret;

    private PLVLiveChannelConfigFiller() {
    }

    public static void setupAccount(String userId, String appId, String appSecret) {
        PLVLiveChannelConfigFiller.userId = userId;
        PLVLiveChannelConfigFiller.appId = appId;
        PLVLiveChannelConfigFiller.appSecret = appSecret;
    }
}
