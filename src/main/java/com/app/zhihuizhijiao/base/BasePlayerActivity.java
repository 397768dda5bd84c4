/*
 * Base for video-on-demand player screens built on the Polyv SDK views. initPlayer finds seven
 * player views and attaches seven listener objects to the video view. Position and duration are
 * exposed in seconds. reportPlayTime sends the elapsed play time, with any ids from FlowEntity,
 * once at least ten seconds have passed since playStartTime. onDestroy releases the video view
 * before the base class cleans up.
 */
package com.app.zhihuizhijiao.base;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.FlowEntity;
import com.easefun.polyvsdk.player.PolyvLoadingLayout;
import com.easefun.polyvsdk.player.PolyvPlayerAudioCoverView;
import com.easefun.polyvsdk.player.PolyvPlayerLogoView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.player.PolyvPlayerPreparedView;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * 点播播放页的基类：播放器视图（布局 player_view）、它的七个监听，当前播放位置和总时长（秒）、
 * 上报学习记录用的 FlowEntity、开始播放的时间，以及播放时长上报。
 */
public abstract class BasePlayerActivity extends BaseActivity {
    public static final String TAG = "BasePlayerActivity";
    /**
     * Optional ids added to each play-time report. When null, only the duration is sent.
     */
    public FlowEntity flowEntity;
    /** 播放的是已下载的视频 */
    public boolean isOffLine;
    /**
     * Start of the current play span in epoch milliseconds. 0 means no span is running, and
     * reportPlayTime then returns at once.
     */
    public long playStartTime;
    public PolyvVideoView videoView;
    public PolyvPlayerMediaController controlView;
    public PolyvPlayerAudioCoverView coverView;
    public PolyvPlayerPreparedView preparedLayout;
    public PolyvPlayerProgressView seekBar;
    public PolyvPlayerLogoView logoView;
    public PolyvLoadingLayout loadingView;

    /** 找到播放器的视图并注册监听，子类在 initView 里调用 */
    protected void initPlayer() {
        // The layout must hold all seven ids, because every listener below is attached to
        // videoView.
        videoView = findViewById(R.id.video_view);
        controlView = findViewById(R.id.control_view);
        coverView = findViewById(R.id.cover_view);
        preparedLayout = findViewById(R.id.prepared_layout);
        seekBar = findViewById(R.id.seek_bar);
        logoView = findViewById(R.id.logo_view);
        loadingView = findViewById(R.id.loading_view);
        videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        videoView.setOnPlayPauseListener(new PlayPauseListener(this));
        videoView.setOnInfoListener(new PlayerInfoListener(this));
        videoView.setOnVideoStatusListener(new VideoStatusListener(this));
        videoView.setOnVideoTimeoutListener(new BufferTimeoutListener(this));
        videoView.setOnChangeModeListener(new ChangeModeListener(this));
        videoView.setOnAudioFocusChangeListener(new AudioFocusListener(this));
    }

    /** 当前播放位置（秒） */
    public float getCurrentPosition() {
        // Example: 12500 ms becomes 12.5 s. Before initPlayer runs, both getters return 0.
        return videoView == null ? 0 : videoView.getCurrentPosition() / 1000f;
    }

    /** 总时长（秒） */
    public float getDuration() {
        return videoView == null ? 0 : videoView.getDuration() / 1000f;
    }

    /** 上报本次播放的时长（秒），不足 10 秒不报，开始时间继续累计 */
    public void reportPlayTime() {
        if (playStartTime == 0) {
            return;
        }
        // Integer division floors the elapsed milliseconds. Example: 25400 ms gives 25 and is
        // reported, while 9999 ms gives 9 and returns below.
        int duration = (int) ((System.currentTimeMillis() - playStartTime) / 1000);
        if (duration < 10) {
            return;
        }
        // Cleared before sending, so later calls report nothing until a new start time is set.
        playStartTime = 0;
        com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.OkGo.f("https://api.edu-platform.example/mv1/flow/calc-flow");
        request.a("duration", duration, new boolean[0]);
        // Each id is passed on only when non-null, so a partial FlowEntity sends just the ids it
        // has.
        if (flowEntity != null) {
            if (flowEntity.getType() != null) {
                request.a("type", flowEntity.getType(), new boolean[0]);
            }
            if (flowEntity.getClassroom_id() != null) {
                request.a("classroom_id", flowEntity.getClassroom_id(), new boolean[0]);
            }
            if (flowEntity.getCourse_id() != null) {
                request.a("course_id", flowEntity.getCourse_id(), new boolean[0]);
            }
            if (flowEntity.getChapter_id() != null) {
                request.a("chapter_id", flowEntity.getChapter_id(), new boolean[0]);
            }
            if (flowEntity.getSection_id() != null) {
                request.a("section_id", flowEntity.getSection_id(), new boolean[0]);
            }
        }
        // The report callback gets this activity as its context, so its reply is dropped once the
        // activity is finishing.
        request.a(new PlayTimeReportCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Skipped when initPlayer never ran; otherwise the player is released before the base
        // class unregisters its receiver.
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }
}
