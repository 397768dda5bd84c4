/*
 * Builds a bottom control bar of text buttons and a seek bar in code, and keeps its own playback
 * clock in seconds. setLocalSource resets the position to zero and reports STATE_PREPARED, then
 * STATE_STARTED when autoPlay is set. Every state change goes through setState, which relabels the
 * play button, stops or restarts the one-second progressTick and tells the state listener. While
 * started, the tick advances the position by speed until durationSeconds; when the seek bar
 * reaches its max while started, the view switches to STATE_COMPLETION and fires the video-ended
 * listener. The page registers its listeners through setters, and each handler checks for null
 * before calling.
 */
package com.app.zhihuizhijiao.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.source.UrlSource;

/**
 * 应用的播放器视图：返回、播放/暂停、进度、时间、重播、全屏和“更多”按钮。
 * 这里不解码视频，只按调用报告状态：设置地址后为已准备（2），开始为 3，暂停为 4，播完为 6，
 * 通过页面注册的监听通知页面。
 */
public class AliyunVodPlayerView extends RelativeLayout {
    /**
     * These codes go to the listeners and come back from getPlayerState; playerState starts at 0,
     * which matches none of them, until setLocalSource runs.
     */
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETION = 6;

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, ScreenMode currentMode);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnPlayerStateListener {
        void onPlayerStateChanged(int state);
    }

    public interface OnScreenModeChangedListener {
        void onScreenModeChanged(boolean fullScreen, ScreenMode screenMode);
    }

    public interface OnControlsVisibilityListener {
        void onControlsVisibilityChanged(boolean show);
    }

    /**
     * Created in the constructor; button appends each label to controlBar in call order, so the
     * bar reads back, play, seek bar, time, replay, full screen, more.
     */
    private final LinearLayout controlBar;
    private final TextView backView, playView, timeView, replayView, fullView, moreView;
    private final SeekBar progressBar;
    /**
     * Null until setLocalSource and again after onDestroy; while it is null, the play and replay
     * buttons leave the state unchanged.
     */
    private UrlSource source;
    private String coverUri;
    private boolean autoPlay;
    /**
     * One of the STATE_ codes, or 0 before any source is set.
     */
    private int playerState;
    /**
     * Seconds of position added on each tick; changeSpeed stores any value as given.
     */
    private float speed = 1.0f;
    /**
     * Held for getCurrentVolume and setCurrentVolume only.
     */
    private float volume = 1.0f;
    private int screenBrightness;
    /**
     * Starts small, and the full-screen button flips it.
     */
    private ScreenMode screenMode = ScreenMode.Small;
    private OnBackClickListener backClickListener;
    private OnShowMoreClickListener showMoreClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    private OnPlayerStateListener playerStateListener;
    private AutoPlayListener autoPlayListener;
    private OnControlsVisibilityListener controlsVisibilityListener;
    private OnScreenModeChangedListener screenModeChangedListener;
    private ControlView.OnVideoEndedListener videoEndedListener;
    /** 替身的片长（秒）：播放中每秒按倍速前进，进度和时间跟着走，走到头即播完 */
    public static int durationSeconds = 1800;
    /**
     * A float, so fractional speeds add up across ticks: at 1.25, four ticks reach 5.0 while the
     * seek bar shows only the whole part.
     */
    private float position;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper once a second while started. position + speed is capped at
     * durationSeconds, so 1799.5 plus 1.0 stops at 1800. setProgress can then reach the max and
     * trigger completion through the seek bar listener, and the started check after it sees the
     * new state and does not repost.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(durationSeconds, position + speed);
            progressBar.setProgress((int) position);
            showTime();
            if (playerState == STATE_STARTED) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        controlBar = new LinearLayout(context);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        backView = button(context, "返回");
        playView = button(context, "播放");
        progressBar = new SeekBar(context);
        // Zero width with weight 1 lets the seek bar take all the room the labels leave.
        controlBar.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        timeView = button(context, "00:00");
        replayView = button(context, "重播");
        fullView = button(context, "全屏");
        moreView = button(context, "更多");
        // Hidden until the page calls showReplayProgress, showReplayTime and showReplayButton.
        progressBar.setVisibility(GONE);
        timeView.setVisibility(GONE);
        replayView.setVisibility(GONE);
        // The control bar spans the full width at the bottom of the view.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(controlBar, lp);
        backView.setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick();
            }
        });
        // Toggles between started and paused. With no source, a player that is not started stays
        // as it is, yet the listener still receives the current state.
        playView.setOnClickListener(v -> {
            if (playerState == STATE_STARTED) {
                setState(STATE_PAUSED);
            } else if (source != null) {
                setState(STATE_STARTED);
            }
            if (playStateBtnClickListener != null) {
                playStateBtnClickListener.onPlayBtnClick(playerState);
            }
        });
        // seekTo resets the position and the bar before setState starts the tick, so counting
        // begins again from 0.
        replayView.setOnClickListener(v -> {
            if (source != null) {
                seekTo(0);
                setState(STATE_STARTED);
            }
        });
        fullView.setOnClickListener(v -> {
            ScreenMode mode = screenMode == ScreenMode.Full ? ScreenMode.Small : ScreenMode.Full;
            setScreenMode(mode, true);
            if (orientationChangeListener != null) {
                orientationChangeListener.orientationChange(mode == ScreenMode.Small, mode);
            }
        });
        // 点画面显示/隐藏控制栏
        setOnClickListener(v -> {
            boolean show = controlBar.getVisibility() != VISIBLE;
            controlBar.setVisibility(show ? VISIBLE : GONE);
            if (controlsVisibilityListener != null) {
                controlsVisibilityListener.onControlsVisibilityChanged(show);
            }
        });
        // 进度拖到结尾即播完
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags move position here; code that calls setProgress has already set
                // position.
                if (fromUser) {
                    position = progress;
                    showTime();
                }
                // Checked for every change, whether from the user or from code, so both a drag to
                // the end and the tick reaching durationSeconds end playback; at the end while
                // paused nothing completes.
                if (progress >= bar.getMax() && playerState == STATE_STARTED) {
                    setState(STATE_COMPLETION);
                    if (videoEndedListener != null) {
                        videoEndedListener.onVideoEnded();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        moreView.setOnClickListener(v -> {
            if (showMoreClickListener != null) {
                showMoreClickListener.showMore();
            }
        });
    }

    /**
     * Creates a white padded label and appends it to controlBar, which must already exist; the
     * order of calls fixes the order of the buttons.
     */
    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(16, 16, 16, 16);
        controlBar.addView(tv);
        return tv;
    }

    /**
     * The one place where state changes. Removing any pending tick first keeps at most one queued,
     * a new tick is posted one second out only for STATE_STARTED, and then the listener is told.
     */
    private void setState(int state) {
        playerState = state;
        playView.setText(state == STATE_STARTED ? "暂停" : "播放");
        handler.removeCallbacks(progressTick);
        if (state == STATE_STARTED) {
            handler.postDelayed(progressTick, 1000);
        }
        if (playerStateListener != null) {
            playerStateListener.onPlayerStateChanged(state);
        }
    }

    /**
     * Also sets the seek bar's max to durationSeconds, so a new duration applies from the next
     * seek; seeking to the max while started fires completion through the bar listener.
     */
    public void seekTo(int seconds) {
        position = seconds;
        progressBar.setMax(durationSeconds);
        progressBar.setProgress(seconds);
        showTime();
    }

    /**
     * Shows whole minutes and seconds, e.g. position 125.7 with duration 1800 gives 02:05/30:00;
     * from 100 minutes on, the minutes take three digits.
     */
    private void showTime() {
        int p = (int) position;
        timeView.setText(String.format("%02d:%02d/%02d:%02d", p / 60, p % 60, durationSeconds / 60, durationSeconds % 60));
    }

    /**
     * Listeners see 2 before 3, and autoPlay has to be set before this call for playback to start
     * here.
     */
    public void setLocalSource(UrlSource source) {
        this.source = source;
        seekTo(0);
        setState(STATE_PREPARED);
        if (autoPlay) {
            setState(STATE_STARTED);
            if (autoPlayListener != null) {
                autoPlayListener.onAutoPlayStarted();
            }
        }
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int getPlayerState() {
        return playerState;
    }

    /**
     * The back label is visible from creation, and these two methods toggle it.
     */
    public void showFullScreenControls() {
        backView.setVisibility(VISIBLE);
    }

    public void hideFullScreenControls() {
        backView.setVisibility(GONE);
    }

    public void showReplayProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void showReplayTime() {
        timeView.setVisibility(VISIBLE);
    }

    public void showReplayButton() {
        replayView.setVisibility(VISIBLE);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.backClickListener = listener;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) {
        this.showMoreClickListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        this.playStateBtnClickListener = listener;
    }

    public void setOnPlayerStateListener(OnPlayerStateListener listener) {
        this.playerStateListener = listener;
    }

    public void setOnControlsVisibilityListener(OnControlsVisibilityListener listener) {
        this.controlsVisibilityListener = listener;
    }

    public void setOnVideoEndedListener(ControlView.OnVideoEndedListener listener) {
        this.videoEndedListener = listener;
    }

    public void setOnAutoPlayListener(AutoPlayListener listener) {
        this.autoPlayListener = listener;
    }

    public ScreenMode getScreenMode() {
        return screenMode;
    }

    /**
     * Stores the mode and tells the screen-mode listener whether it is Full; the view itself is
     * not resized here.
     */
    public void setScreenMode(ScreenMode mode, boolean fromUser) {
        this.screenMode = mode;
        if (screenModeChangedListener != null) {
            screenModeChangedListener.onScreenModeChanged(mode == ScreenMode.Full, mode);
        }
    }

    public void setOnScreenModeChangedListener(OnScreenModeChangedListener listener) {
        this.screenModeChangedListener = listener;
    }

    public float getCurrentSpeed() {
        return speed;
    }

    /**
     * Applies from the next tick, because progressTick reads speed on each run.
     */
    public void changeSpeed(float speed) {
        this.speed = speed;
    }

    /** 音量 0-1 */
    public float getCurrentVolume() {
        return volume;
    }

    public void setCurrentVolume(float volume) {
        this.volume = volume;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    public void onStart() {
    }

    /**
     * Only a started player changes, and moving it to paused also stops the tick loop.
     */
    public void onPause() {
        if (playerState == STATE_STARTED) {
            setState(STATE_PAUSED);
        }
    }

    public void onStop() {
    }

    /**
     * Removes any queued tick and clears source and the state listener; all other listeners stay
     * set.
     */
    public void onDestroy() {
        handler.removeCallbacks(progressTick);
        source = null;
        playerStateListener = null;
    }
}
