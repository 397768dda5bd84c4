/*
 * Robolectric tests of the user's course list, run against the "course" data set. MyCourseActivity
 * loads courses from /mv1/user/course, sending its subject_id extra as course_id. Each row's
 * button text and click action depend on the course's state: it opens the player, opens
 * BuyToCourseActivity, or only shows a toast. In BuyToCourseActivity the tests expand its
 * catalogue, then confirm, which posts /mv1/user/study-again. An empty list shows a view whose
 * button starts another screen with the same subject_id. The row, text and click helpers lay out
 * and idle the views so each check sees settled state.
 */
package com.app.zhihuizhijiao.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.MyVideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("course");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static View row(RecyclerView rv, int position) {
        // Without a measure and layout pass the layout manager has no child views, and
        // findViewByPosition would return null. The 1080 by 4000 size is large enough to lay out
        // the rows these tests read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs work the click posted to the main looper before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MyCourseActivity open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class);
        start.putExtra("subject_id", "12");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, start).setup().get();
        // The default data set returns two courses: row 0 can continue and row 1 can be studied
        // again.
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 2);
        return activity;
    }

    @Test
    public void myCoursesShowProgressAndContinueInThePlayer() {
        MyCourseActivity activity = open();
        assertEquals("12", backend.last("/mv1/user/course").params.get("course_id"));
        View first = row(activity.rvCourse, 0);
        // Row 0 shows its progress as learned hours over total hours, "1/10".
        assertEquals("已学：1/10", text(first, R.id.tv_stay_course));
        assertEquals("继续学习", text(first, R.id.btn_stay));
        assertEquals("申请重学", text(row(activity.rvCourse, 1), R.id.btn_stay));
        click(first.findViewById(R.id.btn_stay));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player receives classroom_id as an int, while BuyToCourseActivity below receives it
        // as a string.
        assertEquals(31, play.getIntExtra("classroom_id", 0));
    }

    @Test
    public void anExpiredCourseIsReboughtFromItsCourseList() {
        MyCourseActivity activity = open();
        click(row(activity.rvCourse, 1).findViewById(R.id.btn_stay));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyToCourseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("32", intent.getStringExtra("classroom_id"));

        BuyToCourseActivity buy = Robolectric.buildActivity(BuyToCourseActivity.class, intent).setup().get();
        // The catalogue is loaded after the activity opens, so this waits for its two stages.
        TestBackend.idleUntil(() -> buy.catalogueAdapter.getData().size() == 2);
        assertEquals("冲刺阶段", text(row(buy.rvCourse, 0), R.id.tv_title));
        assertEquals("考前串讲", text(row(buy.rvCourse, 1), R.id.tv_name));
        // The arrow expands the second stage, which fills rvChapter. Clicking a chapter row then
        // loads its three items into cardAdapter.
        click(row(buy.rvCourse, 1).findViewById(R.id.iv_arrow));
        assertEquals("第一讲", text(row(buy.rvChapter, 0), R.id.tv_title));
        click(row(buy.rvChapter, 0));
        assertEquals(3, buy.cardAdapter.getData().size());
        assertEquals("易错点", text(row(buy.rvChapter, 2), R.id.tv_title_item2));

        click(buy.findViewById(R.id.tv_Confirm));
        // Confirming is followed by more /mv1/user/course requests; the study-again post is
        // checked once three have been logged.
        TestBackend.idleUntil(() -> backend.server.requests().stream().filter(r -> r.path.equals("/mv1/user/course")).count() == 3);
        assertEquals("POST", backend.last("/mv1/user/study-again").method);
        assertEquals("32", backend.last("/mv1/user/study-again").params.get("classroom_id"));
    }

    @Test
    public void aCourseUnderReviewOrExpiredOnlyTellsWhy() {
        // Two courses whose status fields differ: the first's button reads 审核中 and the second's
        // 已失效.
        backend.answer("/mv1/user/course", "{\"code\":200,\"data\":{\"list\":["
                + "{\"id\":\"3\",\"name\":\"甲\",\"class_hour\":\"1\",\"is_learn\":\"2\",\"is_valid\":\"0\",\"study_again_status\":\"1\",\"classroomCourseType\":[]},"
                + "{\"id\":\"4\",\"name\":\"乙\",\"class_hour\":\"1\",\"is_learn\":\"0\",\"is_valid\":\"0\",\"study_again_status\":\"2\",\"classroomCourseType\":[]}]}}");
        MyCourseActivity activity = open();
        View first = row(activity.rvCourse, 0);
        assertEquals("审核中", text(first, R.id.btn_stay));
        click(first.findViewById(R.id.btn_stay));
        assertEquals("重学申请审核中", ShadowToast.getTextOfLatestToast());
        View second = row(activity.rvCourse, 1);
        assertEquals("已失效", text(second, R.id.btn_stay));
        click(second.findViewById(R.id.btn_stay));
        assertEquals("课程已失效", ShadowToast.getTextOfLatestToast());
        // Neither button starts a screen; both only show a toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noCoursesOffersTheCourseCentre() {
        backend.answer("/mv1/user/course", "{\"code\":200,\"data\":{\"list\":[]}}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class);
        start.putExtra("subject_id", "12");
        // open() is not used here, because it waits for two rows that never come.
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, start).setup().get();
        TestBackend.idleUntil(() -> activity.llEmpty.getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.tv_Button));
        assertEquals("12", shadowOf(activity).getNextStartedActivity().getStringExtra("subject_id"));
    }
}
