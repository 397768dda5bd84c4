/*
 * Runs the offline-download picker for one course, which arrives as a Serializable intent extra.
 * initView flattens chapters and lessons into one adapter list and sets each lesson's download
 * state from the local download database: 0 means not downloaded, 1 means queued or running, 2
 * means finished. It also keeps a flat lessons list that select-all and download work on. Tapping
 * download checks the network setting, asks the server, and after the permission callback calls
 * downloadCheckedItems, which queues each checked lesson still at state 0.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.ui.activity.OffLineVideoListActivity;
import com.app.zhihuizhijiao.update.adapter.CheckDownloadAdapter;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.player.utils.LoadVideoInfoTask;
import com.google.gson.Gson;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 离线下载选课：按章列出课程的课时，已缓存、下载中的课时显示为选中；选好后向服务器确认能否下载
 * （check-download），取得存储权限后把选中的课时加入下载队列。
 */
public class CheckDownloadActivity extends BaseActivity {
    @BindView(R.id.rv_check_down)
    RecyclerView recyclerView;
    @BindView(R.id.cb_all)
    CheckBox checkBox;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    CheckDownloadAdapter adapter;
    private CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course;
    /**
     * Filled once in initView with every lesson of every chapter, in display order. setAllChecked
     * and downloadCheckedItems both walk it.
     */
    private final List<CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean> lessons = new ArrayList<>();

    public static void start(Context context, CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course) {
        Intent intent = new Intent(context, CheckDownloadActivity.class);
        intent.putExtra("course", course);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_check_download;
    }

    @Override
    public void initView() {
        // The course must be present in the intent. Its name, chapters and each chapter's lesson
        // list are dereferenced without null checks.
        course = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean) getIntent().getSerializableExtra("course");
        tvTitle.setText(course.getName());
        // Reads every stored download record once, then matches records to lessons by vid.
        List<PolyvDownloadInfo> infos = PolyvDownloadSQLiteHelper.getInstance(this).getAll();
        List<MultiItemEntity> items = new ArrayList<>();
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter : course.getChapter()) {
            // Chapters are added expanded, so their lessons can follow them directly in the flat
            // item list.
            chapter.setItemType(CheckDownloadAdapter.ITEM_TYPE_CHAPTER);
            chapter.setExpanded(true);
            items.add(chapter);
            for (int i = 0; i < chapter.getList().size(); i++) {
                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson = chapter.getList().get(i);
                lesson.setItemType(CheckDownloadAdapter.ITEM_TYPE_LESSON);
                lesson.setFirst(i == 0);
                lesson.setEnd(i == chapter.getList().size() - 1);
                // Reset to 0 before matching, so a lesson with no record shows as not downloaded.
                lesson.setDownloadState(0);
                for (PolyvDownloadInfo info : infos) {
                    if (info.getVid().equals(lesson.getVid())) {
                        // A record counts as finished only when total is above zero and percent
                        // equals total. For example, 500/500 gives 2, 200/500 gives 1 and 0/0
                        // gives 1. If several records share the vid, the last one decides.
                        lesson.setDownloadState(info.getTotal() > 0 && info.getPercent() == info.getTotal() ? 2 : 1);
                    }
                }
                // The same lesson object goes into both lists, so checking it in the adapter also
                // marks it in lessons.
                lessons.add(lesson);
                items.add(lesson);
            }
        }
        adapter = new CheckDownloadAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CheckDownloadItemChildClickListener(this));
        checkBox.setOnCheckedChangeListener(new CheckDownloadCheckedListener(this));
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_download:
                // When networkType is 0 and the WIFIDown preference is "1", the toast is shown and
                // no request is sent.
                if (AppUtils.networkType == 0 && "1".equals(AppUtils.getSpString("WIFIDown"))) {
                    ToastHelper.show("请在设置中允许流量下载");
                    break;
                }
                com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.OkGo.f("https://api.edu-platform.example/mv1/course/check-download");
                request.a(getClass().getSimpleName());
                // Null ids are replaced before they are passed on, so no null reaches the request
                // parameters.
                request.a("classroom_id", course.getClassroom_id() == null ? "" : course.getClassroom_id(), new boolean[0]);
                request.a("course_id", course.getId() == null ? "" : course.getId(), new boolean[0]);
                request.a(new CheckDownloadPermissionCallback(this, this));
                break;
            case R.id.tv_see_download:
                startActivity(new Intent(this, OffLineVideoListActivity.class).putExtra("by_course", true));
                break;
        }
    }

    /**
     * Applies one checked value to every lesson, including lessons already downloaded. Those are
     * skipped later by downloadCheckedItems.
     */
    void setAllChecked(boolean checked) {
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson : lessons) {
            lesson.setChecked(checked);
        }
        adapter.notifyDataSetChanged();
    }

    void requestPermission(Action<List<String>> granted, String... permissions) {
        // Runs the granted action only if all listed permissions are granted. Otherwise a toast is
        // shown and nothing is queued.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(granted)
                .onDenied(denied -> ToastHelper.show("没有存储权限，无法下载"))
                .start();
    }

    /** 选中且还没有下载的课时加入下载队列 */
    void downloadCheckedItems() {
        PolyvDownloadSQLiteHelper helper = PolyvDownloadSQLiteHelper.getInstance(this);
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson : lessons) {
            // Lessons that are unchecked, already queued (1) or finished (2) are skipped, so
            // tapping download twice does not queue a lesson twice.
            if (!lesson.isChecked() || lesson.getDownloadState() != 0) {
                continue;
            }
            lesson.setCourse_name(course.getName());
            // Moved to state 1 before the async lookup starts, so a second pass made while the
            // lookup runs already skips this lesson.
            lesson.setDownloadState(1);
            new LoadVideoInfoTask(videoVO -> {
                // A failed lookup puts the lesson back to state 0 so it can be picked again.
                if (videoVO == null) {
                    ToastHelper.show("获取下载信息失败，请重试");
                    lesson.setDownloadState(0);
                    adapter.notifyDataSetChanged();
                    return;
                }
                String[] bitrates = PolyvBitRate.getBitRateNameArray(videoVO.getDfNum());
                // The bitrate is the count of bitrate names for the video's definition number. For
                // example, three names give 3, and a null array gives 0.
                int bitrate = bitrates != null ? bitrates.length : 0;
                PolyvDownloadInfo info = new PolyvDownloadInfo(lesson.getVid(), videoVO.getDuration(),
                        videoVO.getFileSizeMatchVideoType(bitrate, 0), bitrate, lesson.getName());
                // Stores the lesson as JSON in the record, so the lesson can be read back from the
                // download database later.
                info.setClassesCourse(new Gson().toJson(lesson));
                // A record that is already in the database is neither inserted again nor started
                // again, but the list is still redrawn.
                if (!helper.isAdd(info)) {
                    helper.insert(info);
                    PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(lesson.getVid(), bitrate, info.getFileType());
                    downloader.setPolyvDownloadProressListener2(new CheckDownloadProgressListener(this, info, lesson));
                    downloader.start(this);
                }
                adapter.notifyDataSetChanged();
            }).execute(lesson.getVid());
        }
        // Runs right after the lookups are started, before any of them finish, so at this point
        // new rows show state 1.
        adapter.notifyDataSetChanged();
        // The toast task is posted right away, whether or not any lesson was actually queued.
        runOnUiThread(new CheckDownloadToastTask(this));
    }
}
