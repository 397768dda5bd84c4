/*
 * Loads one classroom's course tree of courses, chapters and videos and shows it in an expandable
 * list. showCourses marks the video whose id was saved as last played for this classroom and
 * unfolds its chapter and course. Playing a video saves its id under the same key, converts the
 * course and video to CourseEntity beans through a Gson round trip and launches
 * DownloadVideoPlayActivity. The download button passes the course list to DownloadVideoActivity,
 * but only after the course details have loaded.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.ui.adapter.MyVideoChapterAdapter;
import com.app.zhihuizhijiao.ui.adapter.MyVideoPlayAdapter;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.update.ui.DownloadVideoPlayActivity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 我的课程视频：班级的课程 → 章节 → 视频，上次播放的视频所在的章节展开并滚到它；
 * 点播放打开播放页，“下载”打开课程视频下载页。
 */
public class MyVideoPlayActivity extends BaseActivity implements MyVideoChapterAdapter.PlayListener {
    private RecyclerView rvCourse;
    private MyVideoPlayAdapter adapter;
    /**
     * From the classroom_id extra, 0 if absent; it keys the saved last played video and goes with
     * the request and both launched screens.
     */
    private int classroomId;
    /**
     * Null until CourseDetailsCallback gets a reply with both data and a course list; openDownload
     * and onPlayVideo read it.
     */
    private CourseDetailsBean courseDetails;

    /**
     * Puts the id under the classroom_id key that initView reads.
     */
    public static void start(Context context, int classroomId) {
        Intent intent = new Intent(context, MyVideoPlayActivity.class);
        intent.putExtra("classroom_id", classroomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_video_play;
    }

    @Override
    public void initView() {
        classroomId = getIntent().getIntExtra("classroom_id", 0);
        rvCourse = findViewById(R.id.rv_course);
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_download).setOnClickListener(v -> openDownload());
        findViewById(R.id.tv_cache).setOnClickListener(v -> startActivity(new Intent(this, OffLineVideoListActivity.class)));
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/class-room/view")
                .a(getClass().getSimpleName())
                .a("classroom_id", classroomId, new boolean[0])
                .a(new CourseDetailsCallback(this));
    }

    void showCourses(CourseDetailsBean details) {
        courseDetails = details;
        ((TextView) findViewById(R.id.tv_title)).setText(details.getData().getName());
        // The key is per classroom, so classroom 12 reads last_play_12; a null value matches no
        // video.
        String lastId = AppUtils.getSpString("last_play_" + classroomId);
        for (CourseDetailsBean.DataBean.CourseBean course : details.getData().getCourse()) {
            for (CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter : course.getChapter()) {
                for (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean video : chapter.getList()) {
                    // Every video's flag is reset, so only the saved one stays marked; videos with
                    // a null id are never marked.
                    video.setLastPlayVideo(video.getId() != null && video.getId().equals(lastId));
                    if (video.isLastPlayVideo()) {
                        chapter.setLastPlayVideo(true);
                        chapter.setUnfold(true);
                        course.setUnfold(true);
                    }
                }
            }
        }
        adapter = new MyVideoPlayAdapter(R.layout.course_catalogue_item, details.getData().getCourse(), this);
        rvCourse.setAdapter(adapter);
        // Child clicks on a course row flip that course's unfold flag and redraw the whole list;
        // position indexes the same course list given to the adapter.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CourseDetailsBean.DataBean.CourseBean course = details.getData().getCourse().get(position);
            course.setUnfold(!course.isUnfold());
            a.notifyDataSetChanged();
        });
    }

    private void openDownload() {
        // Nothing happens until the course details have loaded.
        if (courseDetails == null) {
            return;
        }
        Intent intent = new Intent(this, DownloadVideoActivity.class);
        intent.putExtra("classroom_id", classroomId);
        // The copy goes in as a Serializable extra, so the course beans it holds must be
        // serializable too.
        intent.putExtra("chapter", new ArrayList<>(courseDetails.getData().getCourse()));
        startActivity(intent);
    }

    @Override
    public void onPlayVideo(int courseId, int chapterId, int videoId) {
        // Walks every course, chapter and video for the video whose id string equals videoId; if
        // none matches, nothing is saved or opened.
        for (CourseDetailsBean.DataBean.CourseBean course : courseDetails.getData().getCourse()) {
            for (CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter : course.getChapter()) {
                for (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean video : chapter.getList()) {
                    if (String.valueOf(videoId).equals(video.getId())) {
                        // Saved before launching, so the next load of this classroom marks this
                        // video and unfolds its chapter.
                        AppUtils.putSpString("last_play_" + classroomId, video.getId());
                        // Set on the source bean before conversion, so the converted video carries
                        // the classroom id.
                        video.setClassroom_id(String.valueOf(classroomId));
                        // The Gson serialize and parse round trip maps between the two bean types
                        // by JSON field name, so a field the target bean lacks is dropped.
                        Gson gson = new Gson();
                        // 带着课程打开，播放页下方是它的目录（可去下载）
                        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean entity = gson.fromJson(gson.toJson(course),
                                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.class);
                        // The converted course gets the classroom id set directly.
                        entity.setClassroom_id(String.valueOf(classroomId));
                        DownloadVideoPlayActivity.launch(this, entity, gson.fromJson(gson.toJson(video),
                                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean.class));
                        // Stops at the first matching video.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onScrollOffset(int offset) {
        // Scrolls by the negated offset, so a reported offset of 120 scrolls the list back up by
        // 120 pixels.
        rvCourse.scrollBy(0, -offset);
    }

    /**
     * Parses the classroom reply and calls showCourses only when data and its course list are both
     * present; failures are shown through ToastHelper.
     */
    static class CourseDetailsCallback extends AuthActivityCallback {
        final MyVideoPlayActivity activity;

        CourseDetailsCallback(MyVideoPlayActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onSuccessBody(String body) {
            CourseDetailsBean details = new Gson().fromJson(body, CourseDetailsBean.class);
            // A reply lacking either one leaves the list empty and courseDetails null, so the
            // download button stays a no-op.
            if (details.getData() != null && details.getData().getCourse() != null) {
                activity.showCourses(details);
            }
        }

        @Override
        public void onFailureMessage(String msg) {
            ToastHelper.show(msg);
        }
    }
}
