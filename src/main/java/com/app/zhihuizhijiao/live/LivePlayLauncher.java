/*
 * Starts live playback in two steps. checkPlayStatus asks the server whether the live session may
 * be watched, and CheckPlayCallback then calls loginAndPlay, which logs into the live SDK with
 * CloudClassLoginListener as the listener. The viewer helpers give that listener the logged-in
 * user's id, nickname and avatar, with fallbacks when there is no user.
 */
package com.app.zhihuizhijiao.live;

import android.app.Activity;
import android.content.Context;

import com.app.zhihuizhijiao.utils.AppUtils;
import com.easefun.polyv.livecommon.module.config.PLVLiveScene;
import com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager;
import com.lzy.okgo.k.f_2;
import com.pelrinex.foundationsdk.utils.PLVUtils;
import com.pelrinex.livescenes.feature.login.PLVSceneLoginManager;

public class LivePlayLauncher {

    private static String classroomId;
    private static String liveId;


    /**
     * Prefers the logged-in user's id; without one, the device's Android id is used as text.
     */
    static String viewerId(Context context) {
        String id = "" + PLVUtils.getAndroidId(context);

        if (AppUtils.user != null && AppUtils.user.getUser_id() != null) {
            id = AppUtils.user.getUser_id();
        }
        return id;
    }

    static String viewerName(Context context) {
        // Without a nickname, the name is built from the id, e.g. id 123 gives 用户123, so launch's
        // non-empty viewerName check still passes.
        String name = "用户" + viewerId(context);

        if (AppUtils.user != null && AppUtils.user.getNickname() != null) {
            name = AppUtils.user.getNickname();
        }
        return name;
    }


    static String viewerAvatar() {
        // The empty-string fallback is accepted, because launch does not check the avatar.
        String avatar = "";
        if (AppUtils.user != null && AppUtils.user.getAvatar() != null) {
            avatar = AppUtils.user.getAvatar();
        }
        return avatar;
    }


    /**
     * CloudClassLoginListener's switch reads this value and acts only on CLOUDCLASS.
     */
    static PLVLiveScene scene = PLVLiveScene.CLOUDCLASS;


    public static void checkPlayStatus(Activity activity, String channelId, String viewerId, String classroomId, String liveId) {
        f_2<String> post = com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/flow/check-play-status");

        post.a("live_id", liveId);

        // activity serves both as the callback's context and as the activity later used to start
        // the player.
        post.a(new CheckPlayCallback(activity, activity, channelId, viewerId, classroomId, liveId));


    }

    /**
     * 进入登录+观看的启动界面
     */
    public static void loginAndPlay(
            Activity activity,
            String channelId,
            String viewerId,
            String classroomId,
            String liveId
    ) {
        // The ids are stored in static fields, so each call overwrites the values from the
        // previous one.
        LivePlayLauncher.classroomId = classroomId;
        LivePlayLauncher.liveId = liveId;
        // Any floating player is cleared before a new login begins.
        PLVFloatingPlayerManager.getInstance().clear();
        PLVSceneLoginManager manager = new PLVSceneLoginManager();

        manager.loginLiveNew("POLYV_APP_ID", viewerId, "POLYV_USER_ID", channelId, new CloudClassLoginListener(viewerId, activity, channelId, classroomId, liveId));

    }
}
