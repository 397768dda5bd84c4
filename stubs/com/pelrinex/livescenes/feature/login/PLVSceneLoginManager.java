// Stand-in for the live-scenes SDK's sign-in service (the live-class host). There is no live
// host here: a login with every id given reports success for a PPT channel through the listener,
// a login missing an id reports a failure; nothing is bought or unlocked by it (the app's own
// play-status check runs before it).
package com.pelrinex.livescenes.feature.login;

import android.text.TextUtils;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    public void loginLiveNew(String appId, String appSecret, String userId, String channelId,
                             OnLoginListener<PLVLiveLoginResult> listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(userId)
                || TextUtils.isEmpty(channelId)) {
            listener.onLoginFailed("登录失败：频道号或账号信息为空", null);
            return;
        }
        listener.onLoginSuccess(new PLVLiveLoginResult(PLVLiveChannelType.PPT));
    }
}
