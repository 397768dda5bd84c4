// Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.PolyvVideoView. It decodes no video:
// setVid loads the video's information from the video service (and, when it must play from the
// local copy, checks that the downloaded file is there), then reports buffering, status and
// prepared; start/pause report play and pause (taking and giving up audio focus), the position
// advances once a second while playing and completion is reported at the end.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.player.utils.LoadVideoInfoTask;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.io.File;

/**
 * Status 20 is sent when a local-only file is missing, 30 when the information fails to load, and
 * 60 when it arrives. If loading takes over TIMEOUT_MS, onBufferTimeout(0, 0) fires. The duration
 * is the information's seconds string times 1000, so "12.5" gives 12500. Each tick adds 1000 ms
 * until the position reaches that duration, then clamps it and reports completion. release drops
 * the pending tick and timeout and resets position, playing and prepared, but keeps the last
 * video. pause ignores fromUser, and changeMode only forwards the mode to its listener.
 */
public class PolyvVideoView extends FrameLayout implements IPolyvVideoView {
    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(IPolyvVideoView view, int focusChange);
    }

    /** 加载超过这么久（毫秒）仍未准备好就报缓冲超时 */
    static final long TIMEOUT_MS = 15000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IPolyvOnPreparedListener2 preparedListener;
    private IPolyvOnPlayPauseListener playPauseListener;
    private IPolyvOnInfoListener2 infoListener;
    private IPolyvOnVideoStatusListener statusListener;
    private IPolyvOnVideoTimeoutListener timeoutListener;
    private IPolyvOnChangeModeListener changeModeListener;
    private OnAudioFocusChangeListener audioFocusListener;
    private final AudioManager.OnAudioFocusChangeListener focusForwarder =
            focusChange -> { if (audioFocusListener != null) audioFocusListener.onAudioFocusChange(this, focusChange); };
    private PolyvVideoVO video;
    private boolean prepared;
    private boolean playing;
    private int positionMs;
    private final Runnable tick = this::tick;
    private final Runnable timeout = () -> { if (timeoutListener != null) timeoutListener.onBufferTimeout(0, 0); };

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 l) { preparedListener = l; }
    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) { playPauseListener = l; }
    public void setOnInfoListener(IPolyvOnInfoListener2 l) { infoListener = l; }
    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) { statusListener = l; }
    public void setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener l) { timeoutListener = l; }
    public void setOnChangeModeListener(IPolyvOnChangeModeListener l) { changeModeListener = l; }
    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener l) { audioFocusListener = l; }

    /** 播放视频：mustFromLocal 时只播已下载的文件 */
    public void setVid(String vid, int bitrate, boolean mustFromLocal) {
        release();
        if (mustFromLocal) {
            File file = PolyvDownloader.getDownloadFile(vid, bitrate);
            if (file == null || !file.isFile()) {
                status(20);
                return;
            }
        }
        info(MediaPlayer.MEDIA_INFO_BUFFERING_START);
        handler.postDelayed(timeout, TIMEOUT_MS);
        new LoadVideoInfoTask(vo -> {
            handler.removeCallbacks(timeout);
            info(MediaPlayer.MEDIA_INFO_BUFFERING_END);
            if (vo == null) {
                status(30);
                return;
            }
            video = vo;
            prepared = true;
            status(60);
            if (preparedListener != null) preparedListener.onPrepared();
            start();
        }).execute(vid);
    }

    public PolyvVideoVO getVideo() {
        return video;
    }

    /** 总时长（毫秒） */
    public int getDuration() {
        return video == null || video.getDuration() == null ? 0 : (int) (Double.parseDouble(video.getDuration()) * 1000);
    }

    public int getCurrentPosition() {
        return positionMs;
    }

    public void changeMode(String mode) {
        if (changeModeListener != null) changeModeListener.onChangeMode(mode);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void start() {
        if (!prepared || playing) {
            return;
        }
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        audio.requestAudioFocus(focusForwarder, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        playing = true;
        handler.postDelayed(tick, 1000);
        if (playPauseListener != null) playPauseListener.onPlay();
    }

    @Override
    public void pause(boolean fromUser, boolean isAbandonFocus) {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(tick);
        if (isAbandonFocus) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(focusForwarder);
        }
        if (playPauseListener != null) playPauseListener.onPause();
    }

    public void pause() {
        pause(true, false);
    }

    public void release() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(timeout);
        playing = false;
        prepared = false;
        positionMs = 0;
    }

    private void tick() {
        positionMs += 1000;
        if (positionMs >= getDuration()) {
            positionMs = getDuration();
            playing = false;
            if (playPauseListener != null) playPauseListener.onCompletion();
            return;
        }
        handler.postDelayed(tick, 1000);
    }

    private void info(int what) {
        if (infoListener != null) infoListener.onInfo(what, 0);
    }

    private void status(int code) {
        if (statusListener != null) statusListener.onStatus(code);
    }
}
