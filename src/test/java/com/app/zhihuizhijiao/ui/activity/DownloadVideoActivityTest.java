/*
 * Robolectric tests drive DownloadVideoActivity against a TestBackend started from the "video"
 * fixtures, together with the video SDK's downloaders, its SQLite record store and the files on
 * disk. Each test opens the page with classroom 8 and the course list parsed from view.json, then
 * waits for the two lesson rows. It then taps a row or its status icon and checks the row's status
 * text, the requests the backend logged, the stored PolyvDownloadInfo and the downloaded file.
 * Some state outlives a single test: static AppUtils settings, the SDK's process-wide downloaders
 * and the database. For that reason setUp clears the v1 downloader and tearDown puts networkType
 * back.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.adapter.DownloadVideoAdapter;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadVideoActivityTest {
    /**
     * Fake server for one test, started in setUp and stopped in tearDown; tests read its logged
     * requests with last(path) and replace a reply with answer(path, json).
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("video");
        // The SDK keeps its downloaders process-wide: an earlier test's v1 downloader would still
        // report to that test's row and save that test's record here.
        PolyvDownloaderManager.clearPolyvDownload("v1", 2, 0);
        // Both storage permissions are granted before any activity is built, so the page already
        // holds them when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // networkType is a static field that would carry into the next test, so it is put back to
        // 0 here.
        AppUtils.networkType = 0;
        backend.stop();
    }

    /**
     * Parses the classroom fixture. The intent's chapter extra and the stored lesson records are
     * both built from this bean. Each call reads the resource again and returns a new object, so
     * callers may change what they get.
     */
    static CourseDetailsBean details() throws Exception {
        try (InputStream in = DownloadVideoActivityTest.class.getResourceAsStream("/video/mv1/class-room/view.json")) {
            return new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), CourseDetailsBean.class);
        }
    }

    /** 第一节 v1 的下载记录（未开始），如同在别处加入下载 */
    private static PolyvDownloadInfo storeFirstLesson() throws Exception {
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson = details().getData().getCourse().get(0).getChapter().get(0).getList().get(0);
        // Record for vid v1 at bitrate 2 with a total of 3000, the same size the test download
        // writes, so a finished record reads percent 3000 of total 3000.
        PolyvDownloadInfo info = new PolyvDownloadInfo("v1", "30", 3000, 2, lesson.getName());
        // The lesson goes into classesCourse as JSON, the same field the activity fills when it
        // adds a download itself.
        info.setClassesCourse(new Gson().toJson(lesson));
        PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).insert(info);
        return info;
    }

    /** 下载页，如同“我的课程视频”的“下载”打开它 */
    private DownloadVideoActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadVideoActivity.class);
        // Classroom 8 is the value the video request later sends as classroom_id.
        intent.putExtra("classroom_id", 8);
        intent.putExtra("chapter", new ArrayList<>(details().getData().getCourse()));
        // setup runs create, start and resume, but the rows appear only later, so the wait below
        // must finish before any row is read.
        DownloadVideoActivity activity = Robolectric.buildActivity(DownloadVideoActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> rows(activity).size() == 2);
        return activity;
    }

    /** 课时行（有下载状态图标的行） */
    static List<View> rows(View root) {
        List<View> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    static List<View> rows(Activity activity) {
        return rows(activity.findViewById(R.id.rv_Chapter));
    }

    /**
     * Walks the view tree depth-first. A view whose findViewById for the status icon returns
     * itself is the icon, and its grandparent is taken as the row. Recursion stops at an icon, so
     * each row yields one entry and rows come back in layout order, first lesson first.
     */
    private static void collect(View view, List<View> found) {
        if (view.findViewById(R.id.img_Download_Status_Icon) == view) {
            found.add((View) view.getParent().getParent());
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Tests compare this status text (下载, 下载中, 暂停, 下载完成, 下载出错), not the icon.
     */
    static String state(View row) {
        return ((TextView) row.findViewById(R.id.tv_Video_Type)).getText().toString();
    }

    @Test
    public void aLessonDownloadsFromTheCatalogue() throws Exception {
        DownloadVideoActivity activity = open();
        // A lesson with no stored record starts as 下载.
        assertEquals("下载", state(rows(activity).get(0)));
        // The tap makes the page ask the backend for the lesson's video and then download it; the
        // wait ends when the row reads 下载完成.
        rows(activity).get(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        TestBackend.idleUntil(() -> state(rows(activity).get(0)).equals("下载完成"));

        // The classroom comes from the intent (8); course, chapter and lesson id come from the
        // first entries of the fixture (5, 21, 31).
        assertEquals("8", backend.last("/mv1/course/video").params.get("classroom_id"));
        assertEquals("5", backend.last("/mv1/course/video").params.get("course_id"));
        assertEquals("21", backend.last("/mv1/course/video").params.get("chapter_id"));
        assertEquals("31", backend.last("/mv1/course/video").params.get("id"));
        PolyvDownloadInfo info = PolyvDownloadSQLiteHelper.getInstance(activity).getAll().get(0);
        assertEquals("v1", info.getVid());
        assertEquals(2, info.getBitrate());
        // Percent equal to total, 3000 of 3000, is the finished record, and the file on disk holds
        // the same 3000 bytes.
        assertEquals(3000, info.getPercent());
        assertEquals(3000, info.getTotal());
        assertEquals("31", new Gson().fromJson(info.getClassesCourse(), CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class).getId());
        assertEquals(3000, PolyvDownloader.getDownloadFile("v1", 2).length());
        // Only the tapped lesson changes; the second row still reads 下载.
        assertEquals("下载", state(rows(activity).get(1)));

        // Tapping the finished row itself, not its icon, opens offline playback with the lesson
        // passed in the video extra.
        rows(activity).get(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OffLinePlayVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v1", ((CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) started.getSerializableExtra("video")).getVid());
    }

    @Test
    public void onMobileDataWithWifiOnlySetNothingIsRequested() throws Exception {
        // With networkType 0 and WIFIDown set to "1", the tap must stop before any request or
        // record is made, so only the toast appears.
        AppUtils.networkType = 0;
        AppUtils.putSpString("WIFIDown", "1");
        DownloadVideoActivity activity = open();
        rows(activity).get(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请在设置中允许流量下载", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/mv1/course/video"));
        assertTrue(PolyvDownloadSQLiteHelper.getInstance(activity).getAll().isEmpty());
    }

    @Test
    public void aPausedDownloadResumesAndPausesFromItsIcon() throws Exception {
        // The stored record has 1000 of 3000 done, so the row opens paused at 1000 / 3000 =
        // 33.33%.
        PolyvDownloadInfo info = storeFirstLesson();
        PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).update(info, 1000, 3000);
        DownloadVideoActivity activity = open();
        View row = rows(activity).get(0);
        assertEquals("暂停", state(row));
        assertEquals("33.33%", ((TextView) row.findViewById(R.id.tv_Progress)).getText().toString());

        // Each tap switches the state at once: paused to 下载中, then back to 暂停. The state is read
        // again after idling so that a late callback from the brief start cannot leave the row in
        // 下载中.
        row.findViewById(R.id.img_Download_Status_Icon).performClick();
        assertEquals("下载中", state(row));
        row.findViewById(R.id.img_Download_Status_Icon).performClick();
        assertEquals("暂停", state(row));
        TestBackend.idleUntil(() -> true);
        assertEquals("暂停", state(row));

        // A third tap runs the download to the end; since the record already names vid v1, no
        // video request reaches the backend.
        row.findViewById(R.id.img_Download_Status_Icon).performClick();
        TestBackend.idleUntil(() -> state(rows(activity).get(0)).equals("下载完成"));
        assertEquals(3000, PolyvDownloadSQLiteHelper.getInstance(activity).getAll().get(0).getPercent());
        assertNull(backend.last("/mv1/course/video"));
    }

    @Test
    public void aRowThatADownloadReportsToPausesOnTheFirstTap() throws Exception {
        // The record exists but no download runs yet, so the row reads 下载.
        storeFirstLesson();
        DownloadVideoActivity activity = open();
        View row = rows(activity).get(0);
        assertEquals("下载", state(row));
        // 下载在别处开始（如离线缓存的下载中列表），进度报到这一行
        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader("v1", 2, 0);
        downloader.start(activity);
        // Waits up to 3000 × 10 ms = 30 s for the background download to stop and for its file to
        // reach 3000 bytes.
        for (int i = 0; i < 3000 && (downloader.isDownloading() || PolyvDownloader.getDownloadFile("v1", 2).length() < 3000); i++) {
            Thread.sleep(10);
        }
        // Runs queued main-looper tasks one at a time, at most 100, and stops as soon as the row
        // shows 下载中, leaving any later callbacks queued.
        for (int i = 0; i < 100 && !state(row).equals("下载中"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The first tap on a row that a running download reports to must pause it, not start a
        // second download.
        row.findViewById(R.id.img_Download_Status_Icon).performClick();
        assertEquals("暂停", state(row));
    }

    @Test
    public void aRowRecycledToAnotherLessonIgnoresTheEarlierDownload() throws Exception {
        storeFirstLesson();
        DownloadVideoActivity activity = open();
        View row = rows(activity).get(0);
        RecyclerView list = (RecyclerView) row.getParent();
        // 行回收给第二节，第一节的下载随后完成
        ((DownloadVideoAdapter) list.getAdapter()).onBindViewHolder((DownloadVideoAdapter.DownloadVideoViewHolder) list.getChildViewHolder(row), 1);
        PolyvDownloaderManager.getPolyvDownloader("v1", 2, 0).start(activity);
        // Waits for the stored record to reach 3000, then idles once more so any last callback has
        // run before the row is checked.
        TestBackend.idleUntil(() -> PolyvDownloadSQLiteHelper.getInstance(activity).getAll().get(0).getPercent() == 3000);
        TestBackend.idleUntil(() -> true);
        assertEquals("第二节 会计要素", ((TextView) row.findViewById(R.id.tv_Title)).getText().toString());
        assertEquals("下载", state(row));
    }

    @Test
    public void editModeDeletesTheSelectedDownloadsFileAndRow() throws Exception {
        DownloadVideoActivity activity = open();
        rows(activity).get(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        TestBackend.idleUntil(() -> state(rows(activity).get(0)).equals("下载完成"));
        File file = PolyvDownloader.getDownloadFile("v1", 2);

        // Edit mode shows the second list, rv_DownVideo. Its items exist only once a tv_Size view
        // appears, so select-all waits for that.
        activity.findViewById(R.id.tv_Edit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_DownVideo).getVisibility());
        TestBackend.idleUntil(() -> activity.findViewById(R.id.rv_DownVideo).findViewById(R.id.tv_Size) != null);
        activity.findViewById(R.id.tv_All_Select).performClick();
        TestBackend.idleUntil(() -> true);
        // Delete opens a confirmation dialog; confirming it must remove both the file and the
        // record.
        activity.findViewById(R.id.tv_Delete).performClick();
        TestBackend.idleUntil(() -> true);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_confirm).performClick();

        assertFalse(file.exists());
        assertTrue(PolyvDownloadSQLiteHelper.getInstance(activity).getAll().isEmpty());
    }

    @Test
    public void aDownloadThatFailsShowsTheError() throws Exception {
        // The video request is answered with vid v9 instead of the fixture's. The row ends at 下载出错
        // and the record that was added stays at percent 0.
        backend.answer("/mv1/course/video", "{\"code\":200,\"data\":{\"vid\":\"v9\"}}");
        DownloadVideoActivity activity = open();
        rows(activity).get(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        TestBackend.idleUntil(() -> state(rows(activity).get(0)).equals("下载出错"));
        assertEquals(0, PolyvDownloadSQLiteHelper.getInstance(activity).getAll().get(0).getPercent());
    }

    @Test
    public void aRestoredFinishedOkServerTaskShowsDoneAndItsFileIsProcessedOnce() throws Exception {
        // Writes a three-byte file whose first byte is 1 into the app's external files directory.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "v1.mp4");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Builds an entry for okgo's download database by hand; its tag joins classroom 8, lesson
        // 31 and the file name into "831v1.mp4".
        com.lzy.okgo.j.f_2 progress = new com.lzy.okgo.j.f_2();
        progress.tag = "8" + "31" + "v1.mp4";
        progress.v = "v1.mp4";
        progress.y = file.getPath();
        progress.E = 5;
        progress.A = 1f;
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson = details().getData().getCourse().get(0).getChapter().get(0).getList().get(0);
        // classroom_id 8 matches both the tag and the classroom the page is opened with.
        lesson.setClassroom_id("8");
        progress.I = lesson;
        // The entry is put in okgo's database before the page opens, so the page must pick it up
        // while loading.
        com.lzy.okgo.db.DownloadManager.getInstance().replace(progress);
        DownloadVideoActivity activity = open();
        // The restored task shows as 下载完成 at 100.00%, and the setting keyed by the file path reads
        // "1".
        assertEquals("下载完成", state(rows(activity).get(0)));
        assertEquals("100.00%", ((TextView) rows(activity).get(0).findViewById(R.id.tv_Progress)).getText().toString());
        assertEquals("1", AppUtils.getSpString(file.getPath()));

        // Entering and leaving edit mode reloads the list; the row must stay 下载完成 and the file
        // must not be processed again.
        activity.findViewById(R.id.tv_Edit).performClick();
        TestBackend.idleUntil(() -> true);
        activity.findViewById(R.id.tv_Edit).performClick();
        TestBackend.idleUntil(() -> true);
        assertEquals("下载完成", state(rows(activity).get(0)));
        // The first byte, written as 1, must now read 1 ^ 0x5A.
        assertEquals(1 ^ 0x5A, java.nio.file.Files.readAllBytes(file.toPath())[0]);
        // Takes the task from OkDownload under the same tag, after which the list from okgo's
        // database h() is expected to be empty.
        com.lzy.okserver.OkDownload.getInstance().getTaskMap().get(progress.tag).a(false);
        assertTrue(com.lzy.okgo.db.DownloadManager.getInstance().h().isEmpty());
    }
}
