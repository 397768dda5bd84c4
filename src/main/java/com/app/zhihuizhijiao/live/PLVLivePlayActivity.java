/*
 * Hosts the cloud class live player and reports how long the student watched. launch validates its
 * arguments and packs them into an Intent, and onCreate reads the classroom id, live id and logo
 * back out. Each status change from the player drives the flow bookkeeping. PREPARED records a
 * start time, builds a FlowEntity and restarts StudyFlowReporter. Any other state stops the
 * reporter and calls reportFlow, which sends the elapsed seconds once at least ten have passed.
 */
package com.app.zhihuizhijiao.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.update.entity.FlowEntity;
import com.app.zhihuizhijiao.utils.StudyFlowReporter;
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity;
import com.easefun.polyv.livecommon.module.modules.player.PLVPlayerState;
import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.lzy.okgo.k.a.g_2;
import com.pelrinex.livescenes.config.PLVLiveChannelType;

/**
 * 发起云课堂直播
 */
public class PLVLivePlayActivity extends PLVLCCloudClassActivity implements PLVLCCloudClassActivity.PlvPlayLiveOnListener {
    //<editor-fold defaultstate="collapsed" desc="启动配置部分">

    public FlowEntity flowEntity;
    /**
     * Set from the launch extras in onCreate; reportFlow includes it only when it is non-null.
     */
    private String classroomId;
    private String liveId;
    /**
     * Milliseconds at which the player last reached PREPARED; 0 means no session is waiting to be
     * reported.
     */
    private long startTime;
    private static final String EXTRA_CHANNEL_ID = "channelId";
    private static final String EXTRA_VID = "vid";
    private static final String EXTRA_CHANNEL_TYPE = "channel_type";
    private static final String EXTRA_VIEWER_ID = "viewerId";
    private static final String EXTRA_VIEWER_NAME = "viewerName";
    private static final String EXTRA_VIEWER_AVATAR = "viewerAvatar";
    private static final String EXTRA_CLASSROOM_ID = "classroomId";
    private static final String EXTRA_LIVE_ID = "liveId";
    private static final String EXTRA_LIVE_LOGO = "live_logo";
    private static final String EXTRA_IS_LIVE = "is_live";
    private static final String EXTRA_VIDEO_LIST_TYPE = "video_list_type";

    /**
     * 启动直播
     *
     * @param activity      启动源
     * @param channelId     频道号
     * @param channelType   频道类型
     * @param viewerId      观看者id
     * @param viewerName    观看者昵称
     * @param viewerAvatar  观看者头像
     * @param classroomId   课堂id
     * @param liveId        直播id
     * @param liveLogo      直播logo
     * @return 启动直播页的结果。成功返回 {@link PLVLaunchResult#success()} 失败返回 {@link PLVLaunchResult#error}。
     */
    public static PLVLaunchResult launch(
            @NonNull Activity activity,
            @NonNull String channelId,
            @NonNull PLVLiveChannelType channelType,
            @NonNull String viewerId,
            @NonNull String viewerName,
            @NonNull String viewerAvatar,
            String classroomId,
            String liveId,
            String liveLogo) {
        // Required arguments are checked in order, and the first missing one is returned as an
        // error result. classroomId, liveId, liveLogo and viewerAvatar are not checked and may be
        // empty or null.
        if (activity == null) {
            return PLVLaunchResult.error("activity 为空，启动云课堂直播页失败！");
        }

        if (TextUtils.isEmpty(channelId)) {
            return PLVLaunchResult.error("channelId 为空，启动云课堂直播页失败！");
        }

        if (channelType == null) {
            return PLVLaunchResult.error("channelType 为空，启动云课堂直播页失败！");
        }

        if (TextUtils.isEmpty(viewerId)) {
            return PLVLaunchResult.error("viewerId 为空，启动云课堂直播页失败！");
        }

        if (TextUtils.isEmpty(viewerName)) {
            return PLVLaunchResult.error("viewerName 为空，启动云课堂直播页失败！");
        }

        Intent intent = new Intent(activity, PLVLivePlayActivity.class);
        intent.putExtra(EXTRA_CLASSROOM_ID, classroomId);
        intent.putExtra(EXTRA_LIVE_ID, liveId);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_CHANNEL_TYPE, channelType);
        intent.putExtra(EXTRA_VIEWER_ID, viewerId);
        intent.putExtra(EXTRA_VIEWER_NAME, viewerName);
        intent.putExtra(EXTRA_VIEWER_AVATAR, viewerAvatar);
        // This launcher always marks the page as live.
        intent.putExtra(EXTRA_IS_LIVE, true);
        intent.putExtra(EXTRA_LIVE_LOGO, liveLogo);
        activity.startActivity(intent);
        return PLVLaunchResult.success();
    }
 public void reportFlow() {
     // If no PREPARED has arrived since the last report, there is nothing to send; this also keeps
     // repeated non-PREPARED states from reporting twice.
     if (startTime == 0) {
         return;
     }
     // The result is whole seconds, truncated by the cast: 25 999 ms gives 25.
     int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
     // Under ten seconds nothing is sent and startTime is kept. If no new PREPARED arrives in
     // between, a call at 6 s is skipped and a later call at 25 s sends 25.
     if (time < 10) {
         return;
     }
     // startTime is reset before the request, so this duration is reported only once, even if
     // sending fails.
     startTime=0;
     try {
         g_2<String> request = com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/flow/calc-flow");

        request.a("duration", time);
        // The type value 3 is the same one status sets on flowEntity.
        request.a("type","3");
        if (classroomId!=null){
            request.a("classroom_id",classroomId);
        }
        if (liveId!=null){
            request.a("live_id",liveId);
        }
         request.a(new ReportFlowCallback(this,this));
     } catch (Exception e) {

     }

 }
    public void updateLiveLogo(String logo){
        setLiveLogo(logo);
    }
    //</editor-fold>


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The listener is set before super.onCreate, so any status call the base class makes
        // during its own setup already reaches this activity.
        setPlvPlayLiveOnListener(this);


        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra leaves the id null, and reportFlow then leaves it out.
        classroomId = intent.getStringExtra(EXTRA_CLASSROOM_ID);
        liveId = intent.getStringExtra(EXTRA_LIVE_ID);
        String live_logo = intent.getStringExtra(EXTRA_LIVE_LOGO);
        setLiveLogo(live_logo);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // StudyFlowReporter stops when the activity is destroyed; the duration report is sent from
        // status, not here.
        StudyFlowReporter.stopReporting();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //播放状态
    @Override
    public void status(PLVPlayerState state) {
        Log.i("dd", state + "");
        // A new PREPARED overwrites startTime, so an unreported session shorter than ten seconds
        // is dropped.
        if (state == PLVPlayerState.PREPARED) {
            startTime = System.currentTimeMillis();
            flowEntity = new FlowEntity();
            flowEntity.setClassroom_id(classroomId);
            flowEntity.setLive_id(liveId);
            flowEntity.setType("3");

                     // Any reporting run already in progress is stopped before a new one is
                     // started with this activity.
                     StudyFlowReporter.stopReporting();

                    StudyFlowReporter.startReporting(this,false);
        } else {

                      // Every state other than PREPARED ends the session: the reporter stops, and
                      // the elapsed time is reported if it meets the ten-second minimum.
                      StudyFlowReporter.stopReporting();
                      reportFlow();

        }
    }

}
