/*
 * Plays an on-demand lesson, using a complete local download when one exists and streaming
 * otherwise. initView reads an optional course and an optional lesson from the intent. A course
 * adds PlayCatalogFragment and fills rv_lessons with every chapter and lesson. A lesson hides
 * rootLayout and starts checkPlay; without one, rootLayout stays visible so the user can choose.
 * playLesson fills flowEntity, looks up the vid in the download database and hands the vid,
 * bitrate and offline flag to videoView.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BasePlayerActivity;
import com.app.zhihuizhijiao.update.adapter.DownloadVideoAdapter;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.update.entity.FlowEntity;
import com.app.zhihuizhijiao.update.fragment.PlayCatalogFragment;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 点播（回放、已下载）视频播放页：打开时先向服务器确认能否播放（check-play），再播放传入的课时；
 * 传入课程时，下方是课程目录（PlayCatalogFragment），没有传入课时则先列出课程的课时供选择（rootLayout）。
 */
public class DownloadVideoPlayActivity extends BasePlayerActivity {
    /**
     * Visible only when no lesson was passed in the intent.
     */
    View rootLayout;
    private TextView titleView;
    private CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course;
    private PlayCatalogFragment catalogFragment;

    /**
     * Passes no course, so initView builds no catalog or lesson list and goes straight to
     * checkPlay when item is non-null.
     */
    public static void launch(Context context,
                              CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean item,
                              String playPath) {
        Intent intent = new Intent(context, DownloadVideoPlayActivity.class);
        intent.putExtra("lesson", item);
        intent.putExtra("play_path", playPath);
        context.startActivity(intent);
    }

    /** 打开课程（带目录）：没有课时时先选课时 */
    public static void launch(Context context,
                              CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course,
                              CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson) {
        Intent intent = new Intent(context, DownloadVideoPlayActivity.class);
        intent.putExtra("course", course);
        intent.putExtra("lesson", lesson);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_download_video_play;
    }

    @Override
    public void initView() {
        initPlayer();
        titleView = findViewById(R.id.tv_title);
        rootLayout = findViewById(R.id.root_layout);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        course = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean) getIntent().getSerializableExtra("course");
        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson =
                (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) getIntent().getSerializableExtra("lesson");
        if (course != null) {
            catalogFragment = new PlayCatalogFragment(course);
            // commitNow attaches the fragment synchronously, before initView continues to
            // checkPlay.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_catalog, catalogFragment).commitNow();
            RecyclerView rvLessons = findViewById(R.id.rv_lessons);
            List<MultiItemEntity> items = new ArrayList<>();
            // Unlike the download list screen, every chapter and lesson is listed here, downloaded
            // or not. Setting the item types on these shared beans tells DownloadVideoAdapter
            // which row layout to use.
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter : course.getChapter()) {
                chapter.setItemType(DownloadVideoAdapter.ITEM_TYPE_CHAPTER);
                items.add(chapter);
                for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean item : chapter.getList()) {
                    item.setItemType(DownloadVideoAdapter.ITEM_TYPE_LESSON);
                    items.add(item);
                }
            }
            DownloadVideoAdapter adapter = new DownloadVideoAdapter(items);
            rvLessons.setLayoutManager(new LinearLayoutManager(this));
            rvLessons.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new DownloadPlayItemChildClickListener(this));
        }
        // A lesson takes precedence over the chooser; with neither a course nor a lesson,
        // rootLayout shows while rv_lessons has no adapter.
        if (lesson != null) {
            rootLayout.setVisibility(View.GONE);
            checkPlay(lesson);
        } else {
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /** 向服务器确认能否播放，可以时播放 */
    private void checkPlay(CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson) {
        com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.OkGo.f("https://api.edu-platform.example/mv1/course/check-play");
        request.a(getClass().getSimpleName());
        // The lesson id is passed as an empty string when it is null, and classroom_id is added
        // only when present.
        request.a("id", lesson.getId() == null ? "" : lesson.getId(), new boolean[0]);
        if (lesson.getClassroom_id() != null) {
            request.a("classroom_id", lesson.getClassroom_id(), new boolean[0]);
        }
        // What happens with the server's answer is left to DownloadPlayCallback, which gets this
        // activity and the lesson.
        request.a(new DownloadPlayCallback(this, this, lesson));
    }

    /** 播放课时：已下载的视频只从本地播放 */
    public void playLesson(CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean bean) {
        titleView.setText(bean.getName());
        // Each play starts a fresh FlowEntity of type "1". The chapter id is the lesson's
        // parent_id and the section id is the lesson's own id.
        flowEntity = new FlowEntity();
        flowEntity.setType("1");
        flowEntity.setClassroom_id(bean.getClassroom_id());
        flowEntity.setCourse_id(bean.getCourse_id());
        flowEntity.setChapter_id(bean.getParent_id());
        flowEntity.setSection_id(bean.getId());
        // Starts as a bitrate 0 online play. A record switches it offline only if it has the same
        // vid, is complete, and its file exists as a regular file. Example: records at bitrate 1
        // (complete, file present) and bitrate 2 (half done) give bitrate 1 offline. When several
        // records qualify, the last one in getAll order supplies the bitrate.
        int bitrate = 0;
        // Reset on every call, so an offline flag from the previous lesson cannot carry over.
        isOffLine = false;
        for (PolyvDownloadInfo info : PolyvDownloadSQLiteHelper.getInstance(this).getAll()) {
            File file = PolyvDownloader.getDownloadFile(info.getVid(), info.getBitrate());
            if (info.getVid().equals(bean.getVid()) && info.getTotal() > 0 && info.getPercent() == info.getTotal()
                    && file != null && file.isFile()) {
                bitrate = info.getBitrate();
                isOffLine = true;
            }
        }
        // Null when the screen was opened without a course.
        if (catalogFragment != null) {
            catalogFragment.updatePlayingItem(bean.getId());
        }
        videoView.setVid(bean.getVid(), bitrate, isOffLine);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guarded so a pause before videoView is set does not throw.
        if (videoView != null) {
            videoView.pause(false, false);
        }
    }
}
