package com.app.zhihuizhijiao.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The home tab inside MainActivity, on the answers in src/test/resources/home. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    private TestBackend backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        backend = TestBackend.start("home");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    /** Starts the main screen on the home tab; a guest then taps 中级会计 in the subject popup. */
    private HomePageFragment start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.rb_Home_Page));
        if (AppUtils.isLoggedIn) {
            TestBackend.idleUntil(() -> tap(find("中级会计")));
        }
        return (HomePageFragment) controller.get().getSupportFragmentManager().findFragmentByTag("HomePageFragment");
    }

    /** Starts and waits until the recommended, trial and live lists have arrived. */
    private HomePageFragment startFilled() {
        HomePageFragment home = start();
        TestBackend.idleUntil(() -> home.recommendedAdapter.getData().size() > 0
                && home.publicClassAdapter.getData().size() > 0 && home.liveNoticeAdapter.getData().size() > 0);
        return home;
    }

    /** The view showing text, in the screen or one of its popups, or null. */
    private static View find(String text) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String root : global.getViewRootNames()) {
            View found = find(global.getRootView(root), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean tap(View view) {
        if (view == null) {
            return false;
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Taps the row of list at position (an item click). */
    private static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private Intent started() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private Intent waitStarted() {
        TestBackend.idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        return started();
    }

    @Test
    public void browseShowsBannersCombosTrialClassesAndTodaysLivesForThePickedSubject() {
        HomePageFragment home = startFilled();
        TestBackend.idleUntil(() -> home.llDot.getChildCount() == 3);
        assertEquals("55", backend.last("/mv1/advertise/ad").params.get("category_id"));
        assertEquals(3, home.rvBanner.getAdapter().getItemCount());
        BackendServer.Request combo = backend.last("/mv1/combo");
        assertEquals("12", combo.params.get("subject_id"));
        assertEquals("1", combo.params.get("page"));
        assertEquals("2", combo.params.get("type"));
        assertEquals("12", backend.last("/mv1/class-room/audition").params.get("subject_id"));
        assertEquals("12", backend.last("/mv1/live-course/today").params.get("subject_id"));
        assertEquals("中级会计", home.tvSubjectName.getText().toString());
        assertNotNull(find("全程班"));
        assertNotNull(find("试听一"));
        assertNotNull(find("直播中的课"));
        assertEquals(View.VISIBLE, home.llLive.getVisibility());
        // the state of each live from the server's current time
        assertNotNull(find("直播中"));
        assertNotNull(find("未开始"));
    }

    @Test
    public void theMinuteClockMovesEachLiveOnAndItsStateFollows() {
        backend.answer("/mv1/live-course/today", "{\"code\":200,\"data\":{\"list\":[{\"live_id\":\"51\",\"live_name\":\"快开始的课\","
                + "\"classroom_id\":\"61\",\"type\":\"1\",\"is_free\":\"1\",\"current_time\":\"2026-12-13 09:59:30\","
                + "\"min_time\":\"2026-12-13 10:00:00\",\"max_time\":\"2026-12-13 12:00:00\"}]}}");
        HomePageFragment home = start();
        TestBackend.idleUntil(() -> find("未开始") != null);
        new LiveCountdownTask(home, home.liveNoticeAdapter.getData()).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-12-13 10:00:30", home.liveNoticeAdapter.getData().get(0).getCurrent_time());
        assertNotNull(find("直播中"));
        assertNull(find("未开始"));
    }
}
