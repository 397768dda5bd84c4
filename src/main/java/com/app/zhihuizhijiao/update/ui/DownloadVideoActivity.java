/*
 * Lists one course's lessons whose downloads are complete, grouped under their chapters, and lets
 * the user play a lesson or, in edit mode, check lessons and delete them. The course comes in the
 * intent under "course". buildItems matches the course's chapters against every Polyv download
 * record, returning the adapter rows and filling the lessons field. The edit toggle, select-all
 * and delete all walk that lessons field. A delete removes the video file and database record of
 * each checked lesson, then rebuilds the rows from the database so the removed lessons drop out.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.update.adapter.DownloadVideoAdapter;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 一门课程已下载的课时：按章列出，点播放按钮播放；编辑时可选中、全选并删除（文件和记录）。
 */
public class DownloadVideoActivity extends BaseActivity {
    @BindView(R.id.rv_down_video)
    RecyclerView recyclerView;
    @BindView(R.id.cb_all)
    CheckBox checkBox;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    DownloadVideoAdapter adapter;
    /**
     * buildItems copies this flag into each lesson it adds, so rows rebuilt after a delete keep
     * their checkboxes while edit mode is on.
     */
    boolean editMode;
    private CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course;
    /**
     * Holds the same bean objects the adapter shows, so changing checked or edit here changes what
     * the adapter draws after notifyDataSetChanged.
     */
    private final List<CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean> lessons = new ArrayList<>();

    /**
     * The course must be Serializable for putExtra; buildItems calls course.getChapter() without a
     * check, so a null course fails there.
     */
    public static void start(Context context, CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course) {
        Intent intent = new Intent(context, DownloadVideoActivity.class);
        intent.putExtra("course", course);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_download_video_course;
    }

    @Override
    public void initView() {
        course = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean) getIntent().getSerializableExtra("course");
        adapter = new DownloadVideoAdapter(buildItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.default_layout, recyclerView);
        // The checkbox flips the lesson's checked flag in place without a redraw; the play icon
        // opens the player with both the course and the lesson.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson =
                    (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) a.getItem(position);
            if (view.getId() == R.id.cb_down_item) {
                lesson.setChecked(!lesson.isChecked());
            } else if (view.getId() == R.id.iv_play) {
                DownloadVideoPlayActivity.launch(this, course, lesson);
            }
        });
        // The select-all checkbox reaches selectAll through DownloadVideoSelectAllListener.
        checkBox.setOnCheckedChangeListener(new DownloadVideoSelectAllListener(this));
    }

    /** 本课程已下载完的课时，按章排列 */
    private List<MultiItemEntity> buildItems() {
        // Cleared first because buildItems runs again after each delete; otherwise beans from the
        // previous build would stay in lessons.
        lessons.clear();
        List<PolyvDownloadInfo> infos = PolyvDownloadSQLiteHelper.getInstance(this).getAll();
        List<MultiItemEntity> items = new ArrayList<>();
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter : course.getChapter()) {
            List<MultiItemEntity> chapterLessons = new ArrayList<>();
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson : chapter.getList()) {
                for (PolyvDownloadInfo info : infos) {
                    // A record counts as complete only when total is above zero and percent equals
                    // total: 100 of 100 passes, while 99 of 100 and 0 of 0 do not.
                    if (info.getVid().equals(lesson.getVid()) && info.getTotal() > 0 && info.getPercent() == info.getTotal()) {
                        lesson.setItemType(DownloadVideoAdapter.ITEM_TYPE_LESSON);
                        // New rows take the current mode and always start unchecked.
                        lesson.setEdit(editMode);
                        lesson.setChecked(false);
                        chapterLessons.add(lesson);
                        lessons.add(lesson);
                    }
                }
            }
            // A chapter with no complete lesson is left out entirely, so a course with no finished
            // downloads yields an empty list and the default_layout empty view.
            if (!chapterLessons.isEmpty()) {
                chapter.setItemType(DownloadVideoAdapter.ITEM_TYPE_CHAPTER);
                items.add(chapter);
                items.addAll(chapterLessons);
            }
        }
        return items;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_edit:
                // Every check is cleared on each toggle, so a delete only acts on lessons checked
                // during the current edit session.
                editMode = !editMode;
                tvEdit.setText(editMode ? "完成" : "编辑");
                llEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
                for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson : lessons) {
                    lesson.setEdit(editMode);
                    lesson.setChecked(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                deleteChecked();
                break;
        }
    }

    /**
     * Sets every shown lesson to the same checked state and redraws once.
     */
    void selectAll(boolean select) {
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson : lessons) {
            lesson.setChecked(select);
        }
        adapter.notifyDataSetChanged();
    }

    /** 删除选中课时的文件和下载记录 */
    private void deleteChecked() {
        PolyvDownloadSQLiteHelper helper = PolyvDownloadSQLiteHelper.getInstance(this);
        // Matching is by vid alone, so every record of a checked lesson's vid is removed whatever
        // its bitrate or file type.
        for (PolyvDownloadInfo info : helper.getAll()) {
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson : lessons) {
                if (lesson.isChecked() && info.getVid().equals(lesson.getVid())) {
                    // The downloader is built from the record's own vid, bitrate and file type so
                    // the right file is deleted, then the record goes.
                    PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate(), info.getFileType()).deleteVideo();
                    helper.delete(info);
                }
            }
        }
        // Rebuilding from the database drops deleted lessons and any chapter left empty; the
        // rebuilt rows start unchecked.
        adapter.setNewData(buildItems());
    }
}
