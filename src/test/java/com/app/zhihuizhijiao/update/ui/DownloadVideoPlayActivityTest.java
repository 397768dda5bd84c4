/*
 * Robolectric tests of the lesson player. Each test starts it through
 * DownloadVideoPlayActivity.launch from a plain host activity and builds it from the intent that
 * launch recorded. Before playing, the player calls /mv1/course/check-play with the lesson's id
 * and classroom_id; a refusal shows the server's message and nothing plays. When downloaded() has
 * stored a finished record and file for v1, the lesson plays offline; otherwise it plays online.
 * Other tests cover the watermark taken from AppUtils.aboutInfo, reporting watched time to
 * /mv1/flow/calc-flow, audio focus, an unknown vid, and recreation with the catalogue shown.
 */
package com.app.zhihuizhijiao.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ABoutBean;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.OffLineVideoListActivityTest;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DownloadVideoPlayActivityTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("video");
    }

    @After
    public void tearDown() {
        // aboutInfo is static, so it is cleared here to keep a watermark set by one test out of
        // the next.
        AppUtils.aboutInfo = null;
        backend.stop();
    }

    /**
     * Its id 31, classroom 8 and course 5 are the values checked later in the check-play and
     * calc-flow params, and vid v1 matches the download that downloaded() writes.
     */
    static CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson() {
        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson =
                new CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean();
        lesson.setId("31");
        lesson.setVid("v1");
        lesson.setName("第一节 导论");
        lesson.setClassroom_id("8");
        lesson.setCourse_id("5");
        lesson.setParent_id("21");
        return lesson;
    }

    /** 已下载完的 v1：记录和文件 */
    static void downloaded() throws Exception {
        // The 2 given here is the same value passed to getDownloadFile below. Percent and total
        // are both 3000, as is the file's length, so the player finds a finished local copy of v1.
        PolyvDownloadInfo info = new PolyvDownloadInfo("v1", "30", 3000, 2, "第一节 导论");
        info.setPercent(3000);
        info.setTotal(3000);
        PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).insert(info);
        File file = PolyvDownloader.getDownloadFile("v1", 2);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[3000]);
        }
    }

    private DownloadVideoPlayActivity open() {
        // Uses the default lesson with vid v1, which plays offline only when downloaded() ran
        // first.
        return open(lesson());
    }

    private DownloadVideoPlayActivity open(CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson) {
        // launch needs an activity to start from, so an empty Activity serves as host and its
        // shadow captures the intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No course is passed here, so the player has only the lesson;
        // thePlayerWithItsCatalogueIsRecreated uses the overload that takes a course.
        DownloadVideoPlayActivity.launch(host, lesson, null);
        return Robolectric.buildActivity(DownloadVideoPlayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aDownloadedLessonPlaysFromItsFileWithTheWatermarkAndReportsTheTimeWatched() throws Exception {
        downloaded();
        ABoutBean.DataBean about = new ABoutBean.DataBean();
        // With this location and a logo URL the player adds exactly one view to logoView.
        about.setWatermark_location("2");
        about.setWatermark_url("http://127.0.0.1/logo.png");
        AppUtils.aboutInfo = about;
        DownloadVideoPlayActivity activity = open();
        TestBackend.idleUntil(() -> activity.videoView.isPlaying());

        assertEquals("31", backend.last("/mv1/course/check-play").params.get("id"));
        assertEquals("8", backend.last("/mv1/course/check-play").params.get("classroom_id"));
        assertTrue(activity.isOffLine);
        assertEquals("第一节 导论", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.preparedLayout.getVisibility());
        assertEquals(30000, activity.seekBar.getViewMaxValue());
        assertEquals(1, activity.logoView.getChildCount());
        assertEquals("播放中", activity.controlView.getText().toString());

        // Moving the start time back by 40 seconds makes the watched time at least 40. Idling 31
        // seconds of main-looper time is what leads to the pause and the calc-flow report checked
        // below.
        activity.playStartTime -= 40_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        TestBackend.idleUntil(() -> backend.last("/mv1/flow/calc-flow") != null);
        assertFalse(activity.videoView.isPlaying());
        assertEquals("已暂停", activity.controlView.getText().toString());
        assertEquals("31", backend.last("/mv1/flow/calc-flow").params.get("section_id"));
        assertEquals("5", backend.last("/mv1/flow/calc-flow").params.get("course_id"));
        // At least 40, because the 40 seconds taken off playStartTime come on top of whatever time
        // the idling adds.
        assertTrue(Integer.parseInt(backend.last("/mv1/flow/calc-flow").params.get("duration")) >= 40);
    }

    @Test
    public void anEmptyWatermarkPositionPlaysWithoutAWatermark() {
        ABoutBean.DataBean about = new ABoutBean.DataBean();
        // An empty location leaves logoView with no children even though aboutInfo is set.
        about.setWatermark_location("");
        AppUtils.aboutInfo = about;
        DownloadVideoPlayActivity activity = open();
        TestBackend.idleUntil(() -> activity.videoView.isPlaying());
        assertEquals(0, activity.logoView.getChildCount());
    }

    @Test
    public void thePlayerWithItsCatalogueIsRecreated() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course = CheckDownloadActivityTest.course();
        // Passing the course as well as its first lesson is what gives the player a catalogue to
        // show in fl_catalog.
        DownloadVideoPlayActivity.launch(host, course, course.getChapter().get(0).getList().get(0));
        org.robolectric.android.controller.ActivityController<DownloadVideoPlayActivity> controller =
                Robolectric.buildActivity(DownloadVideoPlayActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // recreate() destroys the activity and builds a new instance. The check below reads from
        // controller.get(), the new instance, so the catalogue must be rebuilt after recreation.
        controller.recreate();
        TestBackend.idleUntil(() -> true);
        assertTrue(OffLineVideoListActivityTest.texts(controller.get().findViewById(R.id.fl_catalog)).contains("王老师"));
    }

    @Test
    public void whenTheServerRefusesNothingPlays() {
        // A queued answer takes precedence over the data folder, so this first check-play call
        // gets code 403 and the server's message.
        backend.answer("/mv1/course/check-play", "{\"code\":403,\"msg\":\"请先购买课程\"}");
        DownloadVideoPlayActivity activity = open();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请先购买课程"));
        assertFalse(activity.videoView.isPlaying());
        // flowEntity stays null, since a refused lesson never reaches playback.
        assertNull(activity.flowEntity);
    }

    @Test
    public void aLessonNotDownloadedPlaysOnlineAndPausesWhenAudioFocusIsLost() {
        DownloadVideoPlayActivity activity = open();
        TestBackend.idleUntil(() -> activity.videoView.isPlaying());
        // Without downloaded() there is no local file, so the same lesson plays online.
        assertFalse(activity.isOffLine);

        AudioManager audio = (AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
        // The shadow keeps the last focus request the player made. Calling its listener stands in
        // for the system: a loss pauses playback and a gain resumes it.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(activity.videoView.isPlaying());
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(activity.videoView.isPlaying());
    }

    @Test
    public void aVideoTheServiceDoesNotKnowShowsAStatusError() {
        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson = lesson();
        // The backend has no data for v404. The player shows the toast text checked below and
        // hides its loading view rather than leaving it spinning.
        lesson.setVid("v404");
        DownloadVideoPlayActivity activity = open(lesson);
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("状态错误 30", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }
}
