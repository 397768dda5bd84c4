/*
 * Robolectric tests drive the live-course screens against a TestBackend started with the "live"
 * reply set. They cover the list screen opening a course detail, lesson rows on the detail screen
 * routing by their data to the replay player, the live player, the order screen or the
 * cloud-classroom room, and a reload replacing the outline's refresh timer. Each test builds
 * activities from intents, waits with TestBackend.idleUntil, then checks the request parameters
 * recorded by backend.last and the extras of the next started activity. The static helpers row,
 * text and next are also used by LivePlayActivityTest.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.fragment.LiveFragment;
import com.app.zhihuizhijiao.bean.UserBean;
import com.app.zhihuizhijiao.live.PLVLivePlayActivity;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowToast;
import com.app.zhihuizhijiao.update.ui.DownloadVideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    /**
     * A fresh backend per test, started in setUp and stopped in tearDown, so requests recorded by
     * backend.last never carry over between tests.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("live");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Under Robolectric nothing draws, so the RecyclerView is measured and laid out into a 1080 by
     * 4000 box by hand to make it bind rows; a position that falls outside that box has no view
     * and yields null.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the id is
     * absent under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the activity has started something, then pops that intent
     * (getNextStartedActivity consumes it, peek does not) and asserts its target class, so a
     * second call needs a second start.
     */
    static Intent next(Activity from, Class<?> type) {
        TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * setup runs create, start and resume; the wait ends once the outline adapter holds at least
     * one lesson, meaning the live-detail reply has been handled.
     */
    private LiveActivity openDetail(Intent intent) {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> activity.outLineFragment.adapter.getData().size() > 0);
        return activity;
    }

    @Test
    public void liveListOpensTheCourseWhoseLessonStartsThePlayer() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class).putExtra("subject_id", "11");
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, start).setup().get();
        LiveFragment fragment = (LiveFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_Live);
        // The list reply holds exactly two courses; waiting for that count means the reply was
        // bound before rows are read.
        TestBackend.idleUntil(() -> fragment.adapter.getData().size() == 2);
        assertEquals("11", backend.last("/mv1/live-course/list").params.get("subject_id"));
        assertEquals("1", backend.last("/mv1/live-course/list").params.get("page"));
        View first = row(list.findViewById(R.id.rv_Live), 0);
        assertEquals("初级会计实务 第1讲", text(first, R.id.tv_Title));
        first.performClick();
        // The detail screen is opened only with live_id and classroom_id, both copied from the
        // tapped course.
        Intent detail = next(list, LiveActivity.class);
        assertEquals("301", detail.getStringExtra("live_id"));
        assertEquals("21", detail.getStringExtra("classroom_id"));

        LiveActivity activity = openDetail(detail);
        // The detail is fetched by classroom id, so "21" rather than live id "301" is sent as id.
        assertEquals("21", backend.last("/mv1/class-room/live-detail").params.get("id"));
        assertEquals("初级会计直播班", text(activity.getWindow().getDecorView(), R.id.tv_Title));
        RecyclerView lessons = activity.findViewById(R.id.rv_OutLine);
        assertEquals("直播中", text(row(lessons, 1), R.id.tv_live_status));
        // Entering sends enter-live for live 301, then opens LivePlayActivity with URL, title,
        // classroom and online count; the missing tag marks live play, while the replay case below
        // carries a tag.
        activity.findViewById(R.id.tv_Enter_Live).performClick();
        TestBackend.idleUntil(() -> backend.last("/mv1/live-course/enter-live") != null);
        assertEquals("301", backend.last("/mv1/live-course/enter-live").params.get("id"));
        Intent play = next(activity, LivePlayActivity.class);
        assertEquals("https://live.edu-platform.example/live/301.flv", play.getStringExtra("play_url"));
        assertEquals("初级会计实务 第1讲", play.getStringExtra("title"));
        assertEquals("21", play.getStringExtra("classroom_id"));
        assertEquals(12, play.getIntExtra("online_num", 0));
        assertNull(play.getStringExtra("tag"));
    }

    @Test
    public void lessonRoutesByVidAndBuyState() {
        LiveActivity activity = openDetail(new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("live_id", "300").putExtra("classroom_id", "21"));
        RecyclerView lessons = activity.findViewById(R.id.rv_OutLine);
        // 有 vid、已结束且有回放：录播播放器，不要播放地址
        row(lessons, 0).performClick();
        // Lesson 0 has a vid, so it opens DownloadVideoPlayActivity with the lesson itself as the
        // serializable "lesson" extra, and enter-live is never called.
        Intent replay = next(activity, DownloadVideoPlayActivity.class);
        assertEquals("v300", ((CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean)
                replay.getSerializableExtra("lesson")).getVid());
        assertNull(backend.last("/mv1/live-course/enter-live"));
        // 已结束有回放地址：回放；未开始：什么也不打开
        backend.answer("/mv1/live-course/enter-live",
                "{\"code\":200,\"data\":{\"live_id\":\"301\",\"live_status\":0,\"play_back_url\":\"https://live.edu-platform.example/back/301.mp4\",\"is_buy\":1}}",
                "{\"code\":200,\"data\":{\"live_id\":\"302\",\"live_status\":0,\"live_status_str\":\"未开始\",\"is_buy\":1}}");
        // The first of the two queued replies (status 0 with play_back_url) is used here, giving
        // LivePlayActivity a tag and the playback URL.
        row(lessons, 1).performClick();
        Intent replayRoom = next(activity, LivePlayActivity.class);
        assertEquals("回放", replayRoom.getStringExtra("tag"));
        assertEquals("https://live.edu-platform.example/back/301.mp4", replayRoom.getStringExtra("play_url"));
        // The second reply has no playback URL; the wait also needs repliesHandled, since
        // otherwise the null check below could pass before the reply reached the activity.
        row(lessons, 2).performClick();
        TestBackend.idleUntil(() -> "302".equals(backend.last("/mv1/live-course/enter-live").params.get("id"))
                && TestBackend.repliesHandled());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 收费课没买：去下单，只有这个课堂
        activity.playType = "0";
        // This reply reports the lesson live (status 1) but unbought (is_buy 0), which with
        // playType "0" sends the user to OrderPayActivity.
        backend.answer("/mv1/live-course/enter-live", "{\"code\":200,\"data\":{\"live_id\":\"301\",\"live_status\":1,\"is_buy\":0}}");
        row(lessons, 1).performClick();
        TestBackend.idleUntil(() -> backend.last("/mv1/live-course/enter-live") != null);
        Intent order = next(activity, OrderPayActivity.class);
        // startsWith allows any fields after the goods list, which must hold classroom 21 and
        // nothing else.
        assertTrue(order.getStringExtra("goods_list").startsWith("{\"goods_list\":[{\"classroom_id\":21}]"));
    }

    @Test
    public void aReloadedLessonListCancelsTheEarlierRefreshTimer() {
        LiveActivity activity = openDetail(new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("live_id", "300").putExtra("classroom_id", "21"));
        // The first timer is kept so it can be checked after loadLiveDetail builds a new one and
        // replaces the field.
        java.util.Timer first = activity.outLineFragment.refreshTimer;
        activity.loadLiveDetail();
        TestBackend.idleUntil(() -> activity.outLineFragment.refreshTimer != first);
        try {
            // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled,
            // so scheduling a 60 s no-op task is the probe; if it is accepted, the test fails.
            first.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                }
            }, 60_000);
            fail("the earlier list's timer still runs");
        } catch (IllegalStateException cancelled) {
            // 已取消
        }
    }

    /**
     * One lesson with an empty vid, type "2" and a channel id, which the tests below expect to
     * take the cloud-classroom path.
     */
    private static final String CLOUD_DETAIL = "{\"code\":200,\"data\":{\"play_type\":\"1\",\"teacherLive\":[],\"live\":["
            + "{\"live_id\":\"305\",\"live_name\":\"云课堂答疑\",\"teacher_id\":\"7\",\"vid\":\"\",\"type\":\"2\",\"blw_channel_id\":\"blw-88\"}]}}";

    /**
     * Queues replies for every call along the cloud path, with playStatus put into the JSON as a
     * raw number, then taps lesson 0 and waits for the play-status request.
     */
    private LiveActivity tapCloudLesson(String playStatus) {
        backend.answer("/mv1/class-room/live-detail", CLOUD_DETAIL);
        backend.answer("/mv1/live-course/enter-live", "{\"code\":200,\"data\":{\"live_id\":\"305\",\"live_status\":1,\"is_buy\":1}}");
        backend.answer("/mv1/live-course/app-blw-live-config", "{\"code\":200,\"data\":{\"appSecret\":\"sec-1\"}}");
        backend.answer("/mv1/flow/check-play-status", "{\"code\":200,\"data\":{\"status\":" + playStatus + "}}");
        LiveActivity activity = openDetail(new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("live_id", "305").putExtra("classroom_id", "21"));
        row(activity.findViewById(R.id.rv_OutLine), 0).performClick();
        TestBackend.idleUntil(() -> backend.last("/mv1/flow/check-play-status") != null);
        // The final idle lets the main thread handle the play-status reply before the caller makes
        // its assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void cloudClassLessonChecksPlayStatusAndOpensTheRoomAsTheSignedInUser() {
        // AppUtils.user is static, so the viewer extras come from this parsed user; it is reset at
        // the end so later tests see no signed-in user.
        AppUtils.user = new Gson().fromJson("{\"user_id\":\"1001\",\"nickname\":\"学员1001\",\"avatar\":\"a.png\"}", UserBean.DataBean.class);
        LiveActivity activity = tapCloudLesson("1");
        // The live id of the play-status check travels as a header, not as a parameter.
        assertEquals("305", backend.last("/mv1/flow/check-play-status").headers.get("live_id"));
        Intent room = next(activity, PLVLivePlayActivity.class);
        assertEquals("blw-88", room.getStringExtra("channelId"));
        assertEquals("1001", room.getStringExtra("viewerId"));
        assertEquals("学员1001", room.getStringExtra("viewerName"));
        assertEquals("a.png", room.getStringExtra("viewerAvatar"));
        assertEquals("21", room.getStringExtra("classroomId"));
        assertEquals("305", room.getStringExtra("liveId"));
        AppUtils.user = null;
    }

    @Test
    public void cloudClassBlockedByPlayStatusOpensNothing() {
        // Status 2 blocks entry: the test waits for the toast, then asserts that no activity was
        // started.
        LiveActivity activity = tapCloudLesson("2");
        TestBackend.idleUntil(() -> "网络流量异常，请联系机构管理员".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
