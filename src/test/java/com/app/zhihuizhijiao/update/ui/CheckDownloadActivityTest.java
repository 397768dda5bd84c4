/*
 * Tests the offline-download flow around DownloadVideoPlayActivity and CheckDownloadActivity
 * against the "video" backend. setUp grants storage permissions and seeds one downloaded video, so
 * the Polyv download database starts with exactly one entry. player() opens the player on the
 * first lesson of a course read from a JSON resource, and picker() opens the download picker
 * through the player's download button. The tests cover the player's catalogue, caching the
 * checked lessons, select-all and the Wi-Fi-only rule. The tall screen qualifier lets the lists
 * lay out enough rows for the child indexes used below.
 */
package com.app.zhihuizhijiao.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.OffLineVideoListActivityTest;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.AppUtils;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class CheckDownloadActivityTest {
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start("video");
        // Storage permissions are granted before any download is seeded or started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadVideoPlayActivityTest.downloaded();
        List<PolyvDownloadInfo> infos = PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).getAll();
        // Exactly one seeded entry makes the lesson downloaded later land at index 1.
        assertEquals(1, infos.size());
    }

    @After
    public void tearDown() {
        // networkType is a static field, so it is reset here to keep one test's value from
        // reaching the next.
        AppUtils.networkType = 0;
        backend.stop();
    }

    /**
     * Parses the course resource as UTF-8 into a CourseBean; try-with-resources closes the stream.
     */
    static CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course() throws Exception {
        try (InputStream in = CheckDownloadActivityTest.class.getResourceAsStream("/video/course/course.json")) {
            return new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"),
                    CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.class);
        }
    }

    /** 播放页（带课程目录）正在播第一节 */
    private DownloadVideoPlayActivity player() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course = course();
        // launch only asks the host to start the player, so the intent is taken from the host's
        // shadow and built into a real activity.
        DownloadVideoPlayActivity.launch(host, course, course.getChapter().get(0).getList().get(0));
        DownloadVideoPlayActivity activity = Robolectric.buildActivity(DownloadVideoPlayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits until the first lesson is playing, which the catalogue assertions rely on.
        TestBackend.idleUntil(() -> activity.videoView.isPlaying());
        return activity;
    }

    private CheckDownloadActivity picker(DownloadVideoPlayActivity player) {
        player.findViewById(R.id.tv_down_off).performClick();
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(CheckDownloadActivity.class.getName(), started.getComponent().getClassName());
        CheckDownloadActivity activity = Robolectric.buildActivity(CheckDownloadActivity.class, started).setup().get();
        // The condition is already true, so this call is used only for its idling.
        TestBackend.idleUntil(() -> true);
        return activity;
    }

    @Test
    public void thePlayersCatalogueFollowsThePlayingLessonAndPlaysAnother() throws Exception {
        DownloadVideoPlayActivity activity = player();
        View catalog = activity.findViewById(R.id.fl_catalog);
        // texts joins a view tree's texts with "|", so the row strings below show the first lesson
        // playing at 50% learned and the second not yet started.
        String texts = OffLineVideoListActivityTest.texts(catalog);
        assertTrue(texts, texts.contains("王老师"));
        assertTrue(texts, texts.contains("第一章 总论"));
        assertTrue(texts, texts.contains("播放中|第一节 导论|时长：00:00:30|已学50%"));
        assertTrue(texts, texts.contains("第二节 会计要素|时长：00:00:45|开始学习"));

        RecyclerView rv = catalog.findViewById(R.id.rv_play);
        // Child 2 is the second lesson's row; tapping its play icon should switch the player to
        // section "32" and keep it playing.
        rv.getChildAt(2).findViewById(R.id.iv_play).performClick();
        TestBackend.idleUntil(() -> "32".equals(activity.flowEntity.getSection_id()) && activity.videoView.isPlaying());
        assertTrue(OffLineVideoListActivityTest.texts(catalog).contains("播放中|第二节 会计要素"));
        assertTrue(OffLineVideoListActivityTest.texts(activity.findViewById(R.id.tv_title)).contains("第二节 会计要素"));
    }

    @Test
    public void thePickerCachesTheCheckedLessons() throws Exception {
        CheckDownloadActivity activity = picker(player());
        RecyclerView rv = activity.findViewById(R.id.rv_check_down);
        // The lesson seeded in setUp shows as cached and its box starts checked.
        assertTrue(OffLineVideoListActivityTest.texts(rv).contains("第一节 导论|已缓存|"));
        assertTrue(((CheckBox) rv.getChildAt(1).findViewById(R.id.cb_down_item)).isChecked());

        rv.getChildAt(2).findViewById(R.id.ll_item2).performClick();
        TestBackend.idleUntil(() -> true);
        assertTrue(((CheckBox) rv.getChildAt(2).findViewById(R.id.cb_down_item)).isChecked());
        // Starting the download shows the queued toast, and the row turns cached once the
        // 3000-byte file is written.
        activity.findViewById(R.id.tv_download).performClick();
        TestBackend.idleUntil(() -> "下载任务已经增加到队列".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.idleUntil(() -> OffLineVideoListActivityTest.texts(rv).contains("第二节 会计要素|已缓存|"));
        assertEquals(3000, PolyvDownloader.getDownloadFile("v2", 1).length());

        // The check-download request carries classroom "8" and course "5".
        assertEquals("8", backend.last("/mv1/course/check-download").params.get("classroom_id"));
        assertEquals("5", backend.last("/mv1/course/check-download").params.get("course_id"));
        // Index 1 is the new entry, since setUp left exactly one before it.
        PolyvDownloadInfo v2 = PolyvDownloadSQLiteHelper.getInstance(activity).getAll().get(1);
        assertEquals("v2", v2.getVid());
        assertEquals(3000, v2.getPercent());
        assertTrue(v2.getClassesCourse().contains("\"course_name\":\"会计基础\""));
    }

    @Test
    public void selectAllAndTheWifiOnlyRule() throws Exception {
        CheckDownloadActivity activity = picker(player());
        CheckBox all = activity.findViewById(R.id.cb_all);
        // Select-all checks every row and changes its own label to the deselect text.
        all.performClick();
        TestBackend.idleUntil(() -> true);
        assertEquals("取消全选", all.getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv_check_down);
        assertTrue(((CheckBox) rv.getChildAt(2).findViewById(R.id.cb_down_item)).isChecked());

        // With networkType 0 and the WIFIDown setting at "1", the download is refused with a toast
        // before any check-download request is sent.
        AppUtils.networkType = 0;
        AppUtils.putSpString("WIFIDown", "1");
        activity.findViewById(R.id.tv_download).performClick();
        assertEquals("请在设置中允许流量下载", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/mv1/course/check-download"));
    }
}
