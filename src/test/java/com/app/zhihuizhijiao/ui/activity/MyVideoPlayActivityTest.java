/*
 * Robolectric tests drive the class-room video screen for classroom 8, using the "video" backend
 * data. The lesson id stored under last_play_8 in preferences decides which chapter is unfolded on
 * opening and is rewritten when a lesson plays. open launches the screen through its static start
 * method from a bare host activity, so the test gets the intent that method really builds. The
 * tests then follow taps into the player, the download catalogue, the download picker and the
 * offline list grouped by course. Screen text is checked through
 * OffLineVideoListActivityTest.texts, which joins visible text with '|'.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.update.ui.CheckDownloadActivity;
import com.app.zhihuizhijiao.update.ui.DownloadVideoPlayActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyVideoPlayActivityTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("video");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private MyVideoPlayActivity open() {
        // start needs a context to launch from; the shadow records the intent instead of running
        // it, and getNextStartedActivity hands it back to build the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyVideoPlayActivity.start(host, 8);
        MyVideoPlayActivity activity = Robolectric.buildActivity(MyVideoPlayActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The course name appears only after the classroom has loaded, so this wait marks the
        // screen as ready.
        TestBackend.idleUntil(() -> OffLineVideoListActivityTest.texts(activity.findViewById(R.id.rv_course)).contains("会计基础"));
        return activity;
    }

    @Test
    public void theLastPlayedLessonIsUnfoldedAndAVideoPlays() {
        // With lesson 32 stored as last played, its chapter opens already unfolded, so both
        // sections and their play labels are visible text.
        AppUtils.putSpString("last_play_8", "32");
        MyVideoPlayActivity activity = open();
        assertEquals("8", backend.last("/mv1/class-room/view").params.get("classroom_id"));
        String texts = OffLineVideoListActivityTest.texts(activity.findViewById(R.id.rv_course));
        // Durations of 30 and 45 seconds are shown as 00:00:30 and 00:00:45.
        assertTrue(texts, texts.contains("第一章 总论|第一节 导论|00:00:30|播放|第二节 会计要素|00:00:45|播放|"));

        RecyclerView videos = activity.findViewById(R.id.rv_Play_Video);
        // Child 0 of the video list is the first lesson, id 31.
        videos.getChildAt(0).findViewById(R.id.tv_Play).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lesson =
                (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) started.getSerializableExtra("lesson");
        assertEquals("31", lesson.getId());
        assertEquals("v1", lesson.getVid());
        assertEquals("8", lesson.getClassroom_id());
        // Playing lesson 31 replaces the stored 32.
        assertEquals("31", AppUtils.getSpString("last_play_8"));
    }

    @Test
    public void withNothingPlayedCoursesAndChaptersAreFoldedUntilTappedAndDownloadOpensTheCatalogue() {
        // With nothing stored, the course's chapter list is GONE.
        MyVideoPlayActivity activity = open();
        View chapterList = activity.findViewById(R.id.rv_course).findViewById(R.id.rv_Course_Catalogue);
        assertEquals(View.GONE, chapterList.getVisibility());

        activity.findViewById(R.id.tv_download).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(8, started.getIntExtra("classroom_id", 0));
        // The download button passes the classroom id as an int and the chapters as one serialized
        // list holding a single chapter.
        assertEquals(1, ((List<?>) started.getSerializableExtra("chapter")).size());
        // The folded section is not visible, so texts skips it.
        assertFalse(OffLineVideoListActivityTest.texts(activity.findViewById(R.id.rv_course)).contains("第一节 导论"));

        // Tapping the course title unfolds its chapters, and tapping the chapter title then
        // unfolds its sections; after each tap the screen is given a moment to settle before the
        // next view lookup.
        activity.findViewById(R.id.rv_course).findViewById(R.id.tv_Title).performClick();
        TestBackend.idleUntil(() -> true);
        chapterList = activity.findViewById(R.id.rv_course).findViewById(R.id.rv_Course_Catalogue);
        chapterList.findViewById(R.id.tv_Title).performClick();
        TestBackend.idleUntil(() -> true);
        assertTrue(OffLineVideoListActivityTest.texts(activity.findViewById(R.id.rv_course)).contains("第一节 导论"));
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    public void aLessonOpensThePlayerWithItsCourseWhoseCatalogueDownloadsByCourse() {
        // Storage permissions are granted so the picker's download can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Lesson 31 stored as last played puts it first in the play list.
        AppUtils.putSpString("last_play_8", "31");
        MyVideoPlayActivity activity = open();
        ((RecyclerView) activity.findViewById(R.id.rv_Play_Video)).getChildAt(0).findViewById(R.id.tv_Play).performClick();
        DownloadVideoPlayActivity player = Robolectric.buildActivity(DownloadVideoPlayActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The player's catalogue shows the lesson with its duration and a start label once the
        // course has loaded.
        TestBackend.idleUntil(() -> OffLineVideoListActivityTest.texts(player.findViewById(R.id.fl_catalog)).contains("第一节 导论|时长：00:00:30|开始学习"));

        player.findViewById(R.id.tv_down_off).performClick();
        Intent toPicker = shadowOf(player).getNextStartedActivity();
        assertEquals(CheckDownloadActivity.class.getName(), toPicker.getComponent().getClassName());
        CheckDownloadActivity picker = Robolectric.buildActivity(CheckDownloadActivity.class, toPicker).setup().get();
        TestBackend.idleUntil(() -> true);
        RecyclerView rv = picker.findViewById(R.id.rv_check_down);
        // Row index 2 of the picker is ticked, and the test then waits until the second section
        // shows as cached.
        rv.getChildAt(2).findViewById(R.id.ll_item2).performClick();
        picker.findViewById(R.id.tv_download).performClick();
        TestBackend.idleUntil(() -> OffLineVideoListActivityTest.texts(rv).contains("第二节 会计要素|已缓存|"));
        // The download is checked with the server for classroom 8.
        assertEquals("8", backend.last("/mv1/course/check-download").params.get("classroom_id"));

        // The picker's link opens the offline list grouped by course, and the test waits for the
        // course name there.
        picker.findViewById(R.id.tv_see_download).performClick();
        OffLineVideoListActivity byCourse = Robolectric.buildActivity(OffLineVideoListActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        TestBackend.idleUntil(() -> OffLineVideoListActivityTest.texts(byCourse.findViewById(R.id.vp_offline)).contains("会计基础"));
    }
}
