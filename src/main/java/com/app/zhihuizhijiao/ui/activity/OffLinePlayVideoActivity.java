/*
 * Plays a lesson video that the Polyv downloader has already saved locally, using
 * AliyunVodPlayerView. start packs the lesson bean into the Intent. initView reads it back, wires
 * the back buttons and the player's controls and end listeners, then looks up the download record
 * with the same vid and hands that file's path to the player as a local source. handleVideoEnded
 * shows the replay button. onPause and onDestroy forward the activity lifecycle to the player.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.aliyun.player.source.UrlSource;
import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.app.zhihuizhijiao.video.AliyunVodPlayerView;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

import java.io.File;

/**
 * 离线播放：播放已下载到本地的视频文件，播完显示重播。
 */
public class OffLinePlayVideoActivity extends BaseActivity {
    AliyunVodPlayerView playerView;

    public static void start(Context context, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean) {
        Intent intent = new Intent(context, OffLinePlayVideoActivity.class);
        // Sent as a Serializable extra under "video". initView reads it back with the same key and
        // cast.
        intent.putExtra("video", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_off_line_play;
    }

    @Override
    public void initView() {
        // Requires the "video" extra that start puts in; the title and vid lookups below depend on
        // it.
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean =
                (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) getIntent().getSerializableExtra("video");
        playerView = findViewById(R.id.player_view);
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getName());
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        playerView.setOnControlsVisibilityListener(new OffLinePlayControlsListener(this));
        playerView.setOnVideoEndedListener(new OffLinePlayEndedListener(this));
        // The player's own back control closes the screen too, matching the img_Back button above.
        playerView.setOnBackClickListener(this::finish);
        File file = null;
        // Scans every download record. If several records share this vid, the last one in the list
        // decides the file.
        for (PolyvDownloadInfo info : PolyvDownloadSQLiteHelper.getInstance(this).getAll()) {
            if (info.getVid().equals(bean.getVid())) {
                // The file location comes from the vid plus the record's bitrate, so the stored
                // bitrate chooses which downloaded variant is played.
                file = PolyvDownloader.getDownloadFile(info.getVid(), info.getBitrate());
            }
        }
        // Catches both cases: no matching record, and a record whose file is gone or is not a
        // regular file. The player then gets no source and the user is asked to download again.
        if (file == null || !file.isFile()) {
            ToastHelper.show("视频文件不存在，请重新下载");
            return;
        }
        UrlSource source = new UrlSource();
        // The file's absolute local path is used directly as the source URI.
        source.setUri(file.getAbsolutePath());
        // Auto play is set before the source is handed over, so playback starts once the local
        // file is prepared.
        playerView.setAutoPlay(true);
        playerView.setLocalSource(source);
    }

    /** 播完：显示重播 */
    void handleVideoEnded() {
        playerView.showReplayButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player whenever the screen leaves the foreground.
        playerView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        playerView.onDestroy();
        super.onDestroy();
    }
}
