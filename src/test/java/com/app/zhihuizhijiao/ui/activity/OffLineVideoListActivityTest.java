/*
 * Robolectric tests check the offline download screen against records written straight into
 * Polyv's download database and file store. setUp seeds two lessons of course 5, classroom 8.
 * Lesson 31 (vid v1) is complete, at 3000 of 3000, with a real 3000-byte file. Lesson 32 (v2)
 * stands at 1000 of 3000. Each test opens the screen by lesson or by course through the by_course
 * extra; tab 0 lists finished downloads and tab 1 unfinished ones. The tests check rows and
 * labels, deletes that remove files and records, downloads resumed from a row, offline playback,
 * rows recycled to another video, work that ends after the screen is gone, and used-space text.
 * texts and find flatten and search view trees, and texts is also used by other tests.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.adapter.OffLineVideoListDownloadingAdapter;
import com.app.zhihuizhijiao.video.AliyunVodPlayerView;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OffLineVideoListActivityTest {
    /**
     * Template for a record's lesson JSON; id, name and vid fill the three %s, while course,
     * chapter, classroom and duration are fixed.
     */
    private static final String LESSON = "{\"id\":\"%s\",\"name\":\"%s\",\"course_id\":\"5\",\"course_name\":\"会计基础\","
            + "\"parent_id\":\"21\",\"parent_name\":\"第一章 总论\",\"classroom_id\":\"8\",\"vid\":\"%s\",\"duration\":\"30\"}";
    private TestBackend backend;
    private ActivityController<OffLineVideoListActivity> controller;
    private OffLineVideoListActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start("video");
        // Progress 3000 of a 3000 total marks lesson 31 as finished; lesson 32 at 1000 is one
        // third done.
        record("31", "第一节 导论", "v1", 3000);
        record("32", "第二节 会计要素", "v2", 1000);
        // Only the finished lesson gets a file, at its bitrate-1 path, with parent folders created
        // first.
        File file = PolyvDownloader.getDownloadFile("v1", 1);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[3000]);
        }
    }

    private void open(boolean byCourse) {
        controller = Robolectric.buildActivity(OffLineVideoListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OffLineVideoListActivity.class).putExtra("by_course", byCourse)).setup();
        activity = controller.get();
        // The always-true condition gives the screen's loading a chance to run before the test
        // reads the tabs.
        TestBackend.idleUntil(() -> true);
    }

    @After
    public void tearDown() {
        // The screen is destroyed before the backend stops, and each test must leave controller
        // set for this.
        controller.destroy();
        backend.stop();
    }

    /**
     * A row is inserted first and then updated, which sets its progress to percent out of 3000.
     */
    private static void record(String id, String name, String vid, long percent) {
        PolyvDownloadInfo info = new PolyvDownloadInfo(vid, "30", 3000, 1, name);
        info.setClassesCourse(String.format(LESSON, id, name, vid));
        PolyvDownloadSQLiteHelper helper = PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        helper.insert(info);
        helper.update(info, percent, 3000);
    }

    private View tab(int index) {
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Walks the tree depth-first and appends each visible TextView's text plus '|'. An empty
     * TextView therefore shows as "||".
     */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so folded or
        // hidden parts never reach the string.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        TestBackend.idleUntil(() -> true);
    }

    @Test
    public void downloadsAreListedByLessonAndTheSelectedOnesAreDeleted() {
        open(false);
        // 3000 bytes shows as 2.9KB (3000/1024 ≈ 2.93), after an empty text.
        assertTrue(texts(tab(0)), texts(tab(0)).contains("第一节 导论||2.9KB|"));
        assertFalse(texts(tab(0)).contains("第二节 会计要素"));
        // 1000 of 3000 shows as 33.33%.
        assertTrue(texts(tab(1)).contains("第二节 会计要素||33.33%"));

        click(R.id.tv_Edit);
        tab(0).findViewById(R.id.tv_All_Select).performClick();
        TestBackend.idleUntil(() -> true);
        tab(0).findViewById(R.id.tv_Delete).performClick();
        TestBackend.idleUntil(() -> !texts(tab(0)).contains("第一节 导论"));

        // Deleting the finished lesson removes its file and its record, and leaves v2's record.
        assertFalse(PolyvDownloader.getDownloadFile("v1", 1).exists());
        List<PolyvDownloadInfo> left = PolyvDownloadSQLiteHelper.getInstance(activity).getAll();
        assertEquals(1, left.size());
        assertEquals("v2", left.get(0).getVid());
    }

    @Test
    public void aQueuedDownloadResumesFromItsRowAndMovesToTheDownloadedList() {
        open(false);
        RecyclerView downloading = tab(1).findViewById(R.id.rv_Video_List);
        // The queued lesson's status icon resumes its download; the file length of 3000 shows it
        // finished, and its row moves from tab 1 to tab 0.
        downloading.getChildAt(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        TestBackend.idleUntil(() -> texts(tab(0)).contains("第二节 会计要素"));
        assertEquals(3000, PolyvDownloader.getDownloadFile("v2", 1).length());
        assertFalse(texts(tab(1)).contains("第二节 会计要素"));
    }

    @Test
    public void byCourseTheCoursesDownloadsAreGroupedAndACourseIsDeletedWithItsFiles() {
        open(true);
        // By course, the finished tab groups by course name with a lesson count and total size,
        // and the unfinished lesson reads as paused.
        assertTrue(texts(tab(0)).contains("会计基础|已下载1节  共2.9KB"));
        assertTrue(texts(tab(1)).contains("第二节 会计要素|已暂停"));

        // The course-level delete removes the v1 file and its record, leaving one record.
        tab(0).findViewById(R.id.iv_delete_polyv_video).performClick();
        TestBackend.idleUntil(() -> !texts(tab(0)).contains("会计基础"));
        assertFalse(PolyvDownloader.getDownloadFile("v1", 1).exists());
        assertEquals(1, PolyvDownloadSQLiteHelper.getInstance(activity).getAll().size());
    }

    @Test
    public void byCourseAQueuedDownloadStartsOnceTheServerAgreesAndReportsItsProgress() {
        open(true);
        // The download starts only after the check-download request for v2, and it then reports
        // progress 3000.
        tab(1).findViewById(R.id.iv_status).performClick();
        TestBackend.idleUntil(() -> backend.last("/mv1/course/download-progress") != null);
        assertEquals("v2", backend.last("/mv1/course/check-download").params.get("vid"));
        assertEquals("3000", backend.last("/mv1/course/download-progress").params.get("percent"));
        // The stored lesson JSON of v2 gains an updateSize of 3000 once the download has finished.
        TestBackend.idleUntil(() -> PolyvDownloadSQLiteHelper.getInstance(activity).getAll().get(1).getClassesCourse().contains("\"updateSize\":3000"));
        assertFalse(texts(tab(1)).contains("第二节 会计要素"));
    }

    @Test
    public void byCourseAQueuedDownloadIsSelectedAndDeletedAfterConfirming() {
        open(true);
        // The queued lesson lives on the second page, so the pager moves there before edit mode is
        // entered.
        activity.<ViewPager>findViewById(R.id.vp_offline).setCurrentItem(1);
        click(R.id.tv_Edit);
        tab(1).findViewById(R.id.cb_select).performClick();
        // Ticking a row enables the delete button.
        assertTrue(tab(1).findViewById(R.id.tv_download_del_start).isEnabled());
        tab(1).findViewById(R.id.tv_download_del_start).performClick();
        TestBackend.idleUntil(() -> true);
        // Deleting asks for confirmation, and the positive button carries it out, leaving only
        // v1's record.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.idleUntil(() -> true);
        assertFalse(texts(tab(1)).contains("第二节 会计要素"));
        List<PolyvDownloadInfo> left = PolyvDownloadSQLiteHelper.getInstance(activity).getAll();
        assertEquals(1, left.size());
        assertEquals("v1", left.get(0).getVid());
    }

    @Test
    public void aDownloadedLessonPlaysOfflineAndOffersReplayAtTheEnd() {
        open(false);
        RecyclerView downloaded = tab(0).findViewById(R.id.rv_Video_List);
        // A finished lesson's icon starts the offline player, which should be playing once set up.
        downloaded.getChildAt(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OffLinePlayVideoActivity.class.getName(), started.getComponent().getClassName());
        OffLinePlayVideoActivity player = Robolectric.buildActivity(OffLinePlayVideoActivity.class, started).setup().get();
        AliyunVodPlayerView playerView = player.findViewById(R.id.player_view);
        assertEquals(AliyunVodPlayerView.STATE_STARTED, playerView.getPlayerState());
        assertTrue(texts(player.getWindow().getDecorView()).contains("第一节 导论"));

        SeekBar progress = find(playerView, SeekBar.class);
        // Dragging the seek bar to its maximum ends playback, and the player then offers replay.
        progress.setProgress(progress.getMax());
        assertEquals(AliyunVodPlayerView.STATE_COMPLETION, playerView.getPlayerState());
        assertTrue(texts(playerView).contains("重播"));
    }

    @Test
    public void aLessonWhoseFileIsGoneIsNotPlayed() {
        open(false);
        // The file is removed after the list is shown, so the row is still there; the player shows
        // a toast that the file is missing and stays in state 0.
        PolyvDownloader.getDownloadFile("v1", 1).delete();
        RecyclerView downloaded = tab(0).findViewById(R.id.rv_Video_List);
        downloaded.getChildAt(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        OffLinePlayVideoActivity player = Robolectric.buildActivity(OffLinePlayVideoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("视频文件不存在，请重新下载", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((AliyunVodPlayerView) player.findViewById(R.id.player_view)).getPlayerState());
    }

    @Test
    public void aRecordWithoutItsLessonLeavesTheDownloadingListShowing() {
        // This record has no lesson JSON at all, yet the unfinished tab still lists v2's row.
        PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).insert(new PolyvDownloadInfo("v8", "30", 3000, 1, "无课时"));
        open(false);
        assertTrue(texts(tab(1)).contains("第二节 会计要素||33.33%"));
    }

    @Test
    public void deletingADownloadedLessonKeepsItsUnfinishedOtherBitrate() {
        // A second v1 record at bitrate 2 is never updated, so it stays unfinished.
        PolyvDownloadInfo other = new PolyvDownloadInfo("v1", "30", 3000, 2, "第一节 导论");
        other.setClassesCourse(String.format(LESSON, "31", "第一节 导论", "v1"));
        PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).insert(other);
        open(false);
        click(R.id.tv_Edit);
        tab(0).findViewById(R.id.tv_All_Select).performClick();
        TestBackend.idleUntil(() -> true);
        tab(0).findViewById(R.id.tv_Delete).performClick();
        TestBackend.idleUntil(() -> !texts(tab(0)).contains("第一节 导论"));
        assertFalse(PolyvDownloader.getDownloadFile("v1", 1).exists());
        List<PolyvDownloadInfo> left = PolyvDownloadSQLiteHelper.getInstance(activity).getAll();
        // Deleting the finished v1 removes only the bitrate-1 file and record; v2 and the
        // bitrate-2 record are left.
        assertEquals(2, left.size());
        assertEquals(2, left.get(1).getBitrate());
    }

    @Test
    public void aRowRecycledToAnotherVideoIgnoresTheEarlierDownload() {
        // A third lesson at 1500 of 3000 shows as 50.00% in the second downloading row.
        record("33", "第三节 会计科目", "v9", 1500);
        open(false);
        RecyclerView list = tab(1).findViewById(R.id.rv_Video_List);
        View row = list.getChildAt(1);
        assertTrue(texts(row).contains("第三节 会计科目||50.00%"));
        // 行回收给第二节，第三节的下载随后出错
        ((OffLineVideoListDownloadingAdapter) list.getAdapter()).onBindViewHolder(
                (OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder) list.getChildViewHolder(row), 0);
        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader("v9", 1, 0);
        downloader.start(activity);
        TestBackend.idleUntil(() -> !PolyvDownloaderManager.isWaitingDownload("v9", 1, 0) && !downloader.isDownloading());
        // Events from v9's download must not rewrite the row, which still shows lesson 32 at
        // 33.33%.
        assertTrue(texts(row), texts(row).contains("第二节 会计要素||33.33%"));
    }

    @Test
    public void aDownloadThatEndsAfterTheListIsLeftIsStillSaved() {
        open(false);
        RecyclerView downloading = tab(1).findViewById(R.id.rv_Video_List);
        downloading.getChildAt(0).findViewById(R.id.img_Download_Status_Icon).performClick();
        // The screen is destroyed right after the download starts, so the saved progress of 3000
        // must come without it.
        controller.pause().stop().destroy();
        TestBackend.idleUntil(() -> PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).getAll().get(1).getPercent() == 3000);
        TestBackend.idleUntil(() -> true);
        // A fresh controller gives tearDown a live screen to destroy.
        controller = Robolectric.buildActivity(OffLineVideoListActivity.class).setup();
    }

    @Test
    public void byCourseTheUsedSpaceStaysTheSameWhenTheListsAreShownAgain() {
        open(true);
        // Detaching and attaching each tab with commitNow rebuilds its views at once, and the
        // used-space text of both tabs must read the same afterwards.
        String used = texts(tab(0).findViewById(R.id.use_cache_total)) + texts(tab(1).findViewById(R.id.use_cache_total));
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        }
        assertEquals(used, texts(tab(0).findViewById(R.id.use_cache_total)) + texts(tab(1).findViewById(R.id.use_cache_total)));
    }

    /**
     * Returns the first view of the type in depth-first order, or null if the tree has none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
