/*
 * Robolectric test of the screen that lists one course's downloaded videos. setUp stores a
 * finished download record and a 3000-byte file for each lesson in the first chapter of
 * CheckDownloadActivityTest.course(), tagging each with a course and a chapter name. It then opens
 * OffLineVideoListActivity with by_course set, clicks its finished-downloads entry, and builds
 * DownloadVideoActivity from the intent that click started. The tests check three things: rows are
 * grouped under the chapter; playing a row starts DownloadVideoPlayActivity with the lesson and
 * its course; and edit mode deletes both file and record, first for one selected row and then for
 * all rows.
 */
package com.app.zhihuizhijiao.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.OffLineVideoListActivity;
import com.app.zhihuizhijiao.ui.activity.OffLineVideoListActivityTest;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadVideoActivityTest {
    private TestBackend backend;
    private DownloadVideoActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start("video");
        PolyvDownloadSQLiteHelper helper = PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson
                : CheckDownloadActivityTest.course().getChapter().get(0).getList()) {
            // These names are serialised into the record through setClassesCourse below. The
            // chapter name returns as the group header the tests look for, and the course name
            // returns as the course extra's name.
            lesson.setCourse_name("会计基础");
            lesson.setParent_name("第一章 总论");
            // The 3000 here, in update and in the written file all agree. The 1 is the same value
            // later passed to getDownloadFile. Together they make the record and the file describe
            // one download.
            PolyvDownloadInfo info = new PolyvDownloadInfo(lesson.getVid(), lesson.getDuration(), 3000, 1, lesson.getName());
            info.setClassesCourse(new Gson().toJson(lesson));
            helper.insert(info);
            // Progress and total are both 3000, so the record is stored as fully downloaded.
            helper.update(info, 3000, 3000);
            File file = PolyvDownloader.getDownloadFile(lesson.getVid(), 1);
            // The download folder may not exist in a fresh test environment, and FileOutputStream
            // would fail without it.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[3000]);
            }
        }
        // The list is a real OffLineVideoListActivity. DownloadVideoActivity is then built from
        // the intent its click records, so it receives whatever extras that screen attaches.
        OffLineVideoListActivity list = Robolectric.buildActivity(OffLineVideoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OffLineVideoListActivity.class).putExtra("by_course", true)).setup().get();
        // The condition is already true, so this call serves only to let pending work run before
        // the click.
        TestBackend.idleUntil(() -> true);
        list.findViewById(R.id.ll_down_suc).performClick();
        // getNextStartedActivity returns the intent recorded by the ll_down_suc click.
        activity = Robolectric.buildActivity(DownloadVideoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.idleUntil(() -> true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aCoursesDownloadsAreListedAndPlayed() {
        RecyclerView rv = activity.findViewById(R.id.rv_down_video);
        // The expected text is the chapter header followed by its two lessons, in order, joined as
        // texts joins them.
        assertTrue(OffLineVideoListActivityTest.texts(rv).contains("第一章 总论|第一节 导论|第二节 会计要素|"));
        // Child 0 is the chapter header, so child 2 is the second lesson, whose id 32 is checked
        // below.
        rv.getChildAt(2).findViewById(R.id.iv_play).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // The course extra's name comes from the course_name set on each lesson in setUp.
        assertEquals("32", ((CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean)
                started.getSerializableExtra("lesson")).getId());
        assertEquals("会计基础", ((CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean)
                started.getSerializableExtra("course")).getName());
    }

    @Test
    public void editSelectsAndDeletesFilesAndRecords() {
        RecyclerView rv = activity.findViewById(R.id.rv_down_video);
        activity.findViewById(R.id.tv_edit).performClick();
        TestBackend.idleUntil(() -> true);
        // Child 1 is the first lesson, the one with vid v1. Its checkbox becomes visible only
        // after tv_edit is clicked.
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.cb_down_item).getVisibility());
        rv.getChildAt(1).findViewById(R.id.cb_down_item).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        TestBackend.idleUntil(() -> true);
        // Deleting one row removes both its file and its record, leaving one of the two records.
        assertFalse(PolyvDownloader.getDownloadFile("v1", 1).exists());
        assertEquals(1, PolyvDownloadSQLiteHelper.getInstance(activity).getAll().size());
        assertFalse(OffLineVideoListActivityTest.texts(rv).contains("第一节 导论"));

        CheckBox all = activity.findViewById(R.id.cb_all);
        // The select-all box relabels itself once checked, and the delete that follows removes
        // every remaining record and its file.
        all.performClick();
        assertEquals("取消全选", all.getText().toString());
        TestBackend.idleUntil(() -> true);
        activity.findViewById(R.id.tv_delete).performClick();
        TestBackend.idleUntil(() -> true);
        assertTrue(PolyvDownloadSQLiteHelper.getInstance(activity).getAll().isEmpty());
        assertFalse(PolyvDownloader.getDownloadFile("v2", 1).exists());
    }
}
