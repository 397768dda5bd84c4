/*
 * Checks the public-class list opened for subject 12 through several flows. Audition results are
 * paged up to the reported page count, and a row opens the player. Pull-to-refresh reloads from
 * page one, and back closes the screen. Answers are overridden per test through page(), which
 * builds one class per page.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The public-class list the home tab opens, on the answers in src/test/resources/home. */
@RunWith(RobolectricTestRunner.class)
public class PublicClassActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("home");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a one-class page answer. pageCount tells the list how many pages exist, so pageCount
     * 2 makes the screen request page 2 after page 1 and then stop. Combo 9, price 19.90 and the
     * two teachers are the same for every class.
     */
    private static String page(int pageCount, String id, String name) {
        return "{\"code\":200,\"data\":{\"pagination\":{\"pageCount\":" + pageCount + "},\"list\":[{\"id\":\"" + id
                + "\",\"name\":\"" + name + "\",\"combo_id\":\"9\",\"price\":\"19.90\",\"teacher\":[{\"name\":\"王老师\"},{\"name\":\"李老师\"}]}]}}";
    }

    private PublicClassActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicClassActivity.class).putExtra("subject_id", "12");
        return Robolectric.buildActivity(PublicClassActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out, so callers idle the
     * main looper first.
     */
    private static String text(PublicClassActivity activity, int position, int id) {
        return ((TextView) activity.rvClass.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A pull to refresh; the header's animations take no time, as the test clock stands still. */
    static void pull(in.srain.cube.views.ptr.PtrFrameLayout layout) {
        layout.setLoadingMinTime(0);
        layout.setDurationToCloseHeader(0);
        layout.setDurationToClose(0);
        // Starts a refresh from code, with no animation time.
        layout.autoRefresh(true, 0);
    }

    @Test
    public void theListIsPagedUpToTheLastPageAndARowOpensThePlayer() {
        // Two answers, one per page; the second request must carry page 2.
        backend.answer("/mv1/class-room/audition", page(2, "41", "第一节"), page(2, "42", "第二节"));
        PublicClassActivity activity = start();
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.Request sent = backend.last("/mv1/class-room/audition");
        assertEquals("2", sent.params.get("page"));
        assertEquals("12", sent.params.get("subject_id"));
        assertEquals("第一节", text(activity, 0, R.id.tv_Title));
        assertEquals("¥19.90", text(activity, 0, R.id.tv_Price));
        // Teacher names are joined with a single space.
        assertEquals("王老师 李老师", text(activity, 0, R.id.tv_Head));
        assertEquals("第二节", text(activity, 1, R.id.tv_Title));
        // Exactly two requests: after page 2 of 2 no third page is fetched.
        assertEquals(2, backend.server.requests().stream().filter(r -> r.path.equals("/mv1/class-room/audition")).count());

        // A row click opens the player with the row's own class id and combo id.
        activity.rvClass.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurriculumVideoPlaying.class.getName(), intent.getComponent().getClassName());
        assertEquals("42", intent.getStringExtra("classroom_id"));
        assertEquals("9", intent.getStringExtra("combo_id"));
    }

    @Test
    public void pullToRefreshStartsAgainFromPageOneAndBackCloses() {
        PublicClassActivity activity = start();
        // The first load uses the home answer set, which holds one class.
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 1);
        // Queued only after the first load, so it serves just the refreshed request.
        backend.answer("/mv1/class-room/audition", page(1, "43", "刷新后的课"));
        pull(activity.pullDownRefreshLayout);
        // Waiting for the refresh to end as well avoids reading the list mid-refresh; a size of 1
        // then shows the old row was replaced, not appended to.
        TestBackend.idleUntil(() -> "刷新后的课".equals(activity.adapter.getData().get(0).getName())
                && !activity.pullDownRefreshLayout.isRefreshing());
        assertEquals(1, activity.adapter.getData().size());
        assertEquals("1", backend.last("/mv1/class-room/audition").params.get("page"));
        activity.findViewById(R.id.tv_Back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
