/*
 * Receives the outcome of the live SDK login started by LivePlayLauncher.loginAndPlay and, on
 * success, opens PLVLivePlayActivity. It sets up the SDK account with the viewer id it was given
 * and checks that the channel type returned by the login suits the cloud class scene. It then
 * launches with viewer details that LivePlayLauncher recomputes from the current user. A failed
 * login, an unsupported channel type and a rejected launch each end in a short toast.
 */
package com.app.zhihuizhijiao.live;

import android.app.Activity;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.config.PLVLiveScene;
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.pelrinex.livescenes.config.PLVLiveChannelType;
import com.pelrinex.livescenes.feature.login.IPLVSceneLoginManager;
import com.pelrinex.livescenes.feature.login.PLVLiveLoginResult;
import com.pelrinex.thirdpart.blankj.utilcode.util.ToastUtils;

class CloudClassLoginListener implements IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult> {
    final  Activity activity;
    final  String  channelId;
    final String  classroomId;
    final  String liveId;
    /**
     * This is the viewer id passed to loginAndPlay, and here it is used only for the account
     * setup; the launch takes LivePlayLauncher.viewerId instead.
     */
    final String userId;

    CloudClassLoginListener(String userId, Activity activity, String channelId, String classroomId, String liveId){
        this.userId=userId;
        this.activity=activity;
        this.channelId=channelId;
        this.classroomId=classroomId;
        this.liveId=liveId;

    }
    @Override
    public void onLoginSuccess(PLVLiveLoginResult plvLiveLoginResult) {
        //配置直播账号
        PLVLiveChannelConfigFiller.setupAccount("POLYV_USER_ID","POLYV_APP_ID",userId);
        PLVLiveChannelType channelType = plvLiveLoginResult.getChannelTypeNew();
        // The switch handles only CLOUDCLASS, so with any other LivePlayLauncher.scene value a
        // successful login opens nothing.
        switch (LivePlayLauncher.scene) {
            case CLOUDCLASS:
                // The channel type comes from the login result, so a channel whose type the cloud
                // class scene does not support gets the no-support toast rather than a launch.
                if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                    PLVLaunchResult launch = PLVLivePlayActivity.launch(
                            activity,
                            channelId,
                            channelType,
                            LivePlayLauncher.viewerId(activity),
                            LivePlayLauncher.viewerName(activity),
                            LivePlayLauncher.viewerAvatar(),
                            classroomId,
                            liveId,
                            AppUtils.liveLogo
                    );

                    // launch returns an error result rather than throwing when a required argument
                    // is missing, so its message is what the user sees here.
                    if (!launch.isSuccess()) {
                        //启动失败，展示错误原因
                        ToastUtils.showShort(launch.getErrorMessage());
                    }
                } else {
                    ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                }

                break;
        }

    }

    @Override
    public void onLoginFailed(String message, Throwable throwable) {

        // The login failure message is shown as it is; the throwable is not used.
        ToastUtils.showShort(message);
    }
}
