/*
 * Builds the "more" panel in code: a row of speed labels, then a brightness bar of 0–255 and a
 * volume bar of 0–100. ShowMoreParams supplies the opening speed and volume, while brightness
 * arrives later through setBrightness. User actions go out through three listeners. The click
 * lambdas and the shared SeekListener read those listener fields only when an event happens, so
 * listeners set after construction still receive events. Progress changes made by code are not
 * reported.
 */
package com.app.zhihuizhijiao.video;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 播放器“更多”面板：倍速、亮度（0-255）、音量（0-100）
 */
public class ShowMoreView extends LinearLayout {
    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(float speed);
    }

    public interface OnLightSeekChangeListener {
        void onProgress(int progress);
    }

    public interface OnVoiceSeekChangeListener {
        void onProgress(int progress);
    }

    /**
     * These are the only speeds offered; a params speed outside this list leaves no label
     * selected.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};
    private final SeekBar lightSeek;
    private final SeekBar voiceSeek;
    private OnSpeedCheckedChangedListener speedListener;
    private OnLightSeekChangeListener lightListener;
    private OnVoiceSeekChangeListener voiceListener;

    public ShowMoreView(Context context, ShowMoreParams params) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout speeds = new LinearLayout(context);
        // Each lambda captures its own loop value, so a label reports the speed it shows, which
        // prints as 1.0X, 1.25X, 1.5X or 2.0X.
        for (float speed : SPEEDS) {
            TextView tv = new TextView(context);
            tv.setText(speed + "X");
            tv.setPadding(20, 20, 20, 20);
            // Exact float comparison, so a label is selected only when params holds exactly one of
            // these values.
            tv.setSelected(speed == params.getSpeed());
            tv.setOnClickListener(v -> {
                if (speedListener != null) {
                    speedListener.onSpeedChanged(speed);
                }
            });
            speeds.addView(tv);
        }
        addView(speeds);
        lightSeek = new SeekBar(context);
        lightSeek.setMax(255);
        lightSeek.setOnSeekBarChangeListener(new SeekListener(true));
        addView(lightSeek);
        voiceSeek = new SeekBar(context);
        voiceSeek.setMax(100);
        // The volume from params is used as it is; SeekBar clamps it into 0–100.
        voiceSeek.setProgress(params.getVolume());
        voiceSeek.setOnSeekBarChangeListener(new SeekListener(false));
        addView(voiceSeek);
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        this.speedListener = listener;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
        this.lightListener = listener;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
        this.voiceListener = listener;
    }

    public void setBrightness(int brightness) {
        lightSeek.setProgress(brightness);
    }

    /** 音量 0-1 */
    public void setVoiceVolume(float volume) {
        // Scales 0–1 to 0–100 with truncation, e.g. 0.456 becomes 45.
        voiceSeek.setProgress((int) (volume * 100));
    }

    /**
     * One class serves both bars, and light decides which listener a change goes to.
     */
    private class SeekListener implements SeekBar.OnSeekBarChangeListener {
        final boolean light;

        SeekListener(boolean light) {
            this.light = light;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Skips changes from setBrightness, setVoiceVolume and the initial setup, so only user
            // drags reach the listeners.
            if (!fromUser) {
                return;
            }
            if (light && lightListener != null) {
                lightListener.onProgress(progress);
            } else if (!light && voiceListener != null) {
                voiceListener.onProgress(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
