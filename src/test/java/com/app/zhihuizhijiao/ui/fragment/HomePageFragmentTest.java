/*
 * Tests the home tab of MainActivity: banners, recommended combos, trial classes and today's lives
 * for the chosen subject, together with refresh, paging, empty sections and where each tap leads.
 * Each test goes through start or startFilled. For a guest, start taps the home button and then
 * taps a subject in the popup that appears; startFilled also waits until all three lists hold
 * data. find searches every window root, popups included, for a shown TextView with an exact text.
 * tap clicks and drains the main looper, and started and waitStarted take the next intent that was
 * launched. backend.answer overrides the default answers to steer a test into paging, failure,
 * empty lists or entering a live.
 */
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
        // A test that fails before start runs leaves controller null, so it is only torn down when
        // it exists.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    /** Starts the main screen on the home tab; a guest then taps 中级会计 in the subject popup. */
    private HomePageFragment start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.rb_Home_Page));
        // Only a guest is asked for a subject; tests that save a token skip this tap, and they
        // expect subject 11 in place of 12.
        if (AppUtils.isGuest) {
            // tap returns false while the popup's text is not shown yet, so idleUntil keeps
            // polling until the tap has really happened.
            TestBackend.idleUntil(() -> tap(find("中级会计")));
        }
        return (HomePageFragment) controller.get().getSupportFragmentManager().findFragmentByTag("HomePageFragment");
    }

    /** Starts and waits until the recommended, trial and live lists have arrived. */
    private HomePageFragment startFilled() {
        HomePageFragment home = start();
        // The three lists come from separate requests and can arrive in any order, so all three
        // sizes are checked together.
        TestBackend.idleUntil(() -> home.recommendedAdapter.getData().size() > 0
                && home.publicClassAdapter.getData().size() > 0 && home.liveNoticeAdapter.getData().size() > 0);
        return home;
    }

    /** The view showing text, in the screen or one of its popups, or null. */
    private static View find(String text) {
        // WindowManagerGlobal knows every attached root view, so a popup window is searched as
        // well as the activity's own window.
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
        // A hidden view and all its children are skipped, so a text in a GONE section or in a
        // dismissed popup counts as absent; the assertNull checks rely on this.
        if (!view.isShown()) {
            return null;
        }
        // Only the whole text matches; a TextView with the text inside a longer string is not
        // found.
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

    /**
     * Returns false on null, which lets it serve as an idleUntil condition; after the click, idle
     * runs the work it posted, such as transactions, popups and requests.
     */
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
        // Idle first so the list has bound its rows; findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, and the tap would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so each launch is read once, and
        // it returns null when nothing was started.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private Intent waitStarted() {
        // Peeking leaves the intent in place for started to take; this is for taps whose launch
        // waits on a backend reply.
        TestBackend.idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        return started();
    }

    /** A pull to refresh; the header's animations take no time, as the test clock stands still. */
    static void pull(in.srain.cube.views.ptr.PtrFrameLayout layout) {
        // With no minimum loading time and no close durations, the header closes as soon as the
        // data is in, on a clock that does not move by itself.
        layout.setLoadingMinTime(0);
        layout.setDurationToCloseHeader(0);
        layout.setDurationToClose(0);
        layout.autoRefresh(true, 0);
    }

    @Test
    public void browseShowsBannersCombosTrialClassesAndTodaysLivesForThePickedSubject() {
        HomePageFragment home = startFilled();
        // One dot per banner, so three banners give three dots.
        TestBackend.idleUntil(() -> home.llDot.getChildCount() == 3);
        assertEquals("55", backend.last("/mv1/advertise/ad").params.get("category_id"));
        assertEquals(3, home.rvBanner.getAdapter().getItemCount());
        // auto-play turns to the next banner after 3 s, and its dot becomes the wide one
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4000));
        assertEquals(1, home.rvBanner.getCurrentPosition());
        // The dot for the current banner is widened to 10 dp, while the others stay at 5 dp.
        assertEquals(AppUtils.dpToPx(10.0F), home.llDot.getChildAt(1).getLayoutParams().width);
        assertEquals(AppUtils.dpToPx(5.0F), home.llDot.getChildAt(0).getLayoutParams().width);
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
        // The only live starts thirty seconds after the server's current time and ends two hours
        // after that, so it first shows as not started.
        backend.answer("/mv1/live-course/today", "{\"code\":200,\"data\":{\"list\":[{\"live_id\":\"51\",\"live_name\":\"快开始的课\","
                + "\"classroom_id\":\"61\",\"type\":\"1\",\"is_free\":\"1\",\"current_time\":\"2026-12-13 09:59:30\","
                + "\"min_time\":\"2026-12-13 10:00:00\",\"max_time\":\"2026-12-13 12:00:00\"}]}}");
        HomePageFragment home = start();
        TestBackend.idleUntil(() -> find("未开始") != null);
        // One tick of LiveCountdownTask is run by hand instead of waiting a minute: it adds a
        // minute to current_time, which takes the live from thirty seconds before its start to
        // thirty seconds after, so it is now in its window.
        new LiveCountdownTask(home, home.liveNoticeAdapter.getData()).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-12-13 10:00:30", home.liveNoticeAdapter.getData().get(0).getCurrent_time());
        assertNotNull(find("直播中"));
        assertNull(find("未开始"));
    }

    private int sent(String path) {
        // Counts every recorded request whose path matches exactly, whatever its parameters.
        int n = 0;
        for (BackendServer.Request r : backend.server.requests()) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    private static String combos(int pageCount, String... names) {
        StringBuilder list = new StringBuilder();
        for (String name : names) {
            // Each combo_id is "3" followed by the builder's length at that moment, so ids differ
            // from item to item; for the first item that length is 14, which gives id 314.
            list.append(list.length() > 0 ? "," : "").append("{\"combo_id\":\"3").append(list.length())
                    .append("\",\"name\":\"").append(name).append("\",\"discount\":\"0\",\"tag\":[],\"teacher\":[]}");
        }
        // The list is wrapped in a code 200 reply with the given pageCount; with no names it stays
        // empty.
        return "{\"code\":200,\"data\":{\"pagination\":{\"pageCount\":" + pageCount + "},\"list\":[" + list + "]}}";
    }

    @Test
    public void pullToRefreshReloadsEachSectionFromPageOne() {
        HomePageFragment home = startFilled();
        // Only the combo path gets a new answer, so the other sections reload from their defaults.
        backend.answer("/mv1/combo", combos(1, "新的套餐"));
        pull(home.pullDownRefreshLayout);
        // The old "全程班" must be gone, which shows that the refresh replaces the list from page 1
        // rather than appending to it.
        TestBackend.idleUntil(() -> find("新的套餐") != null && !home.pullDownRefreshLayout.isRefreshing());
        assertEquals(1, home.recommendedAdapter.getData().size());
        assertNull(find("全程班"));
        assertEquals("1", backend.last("/mv1/combo").params.get("page"));
        // Two requests to each of these paths means one at start and one from the refresh.
        assertEquals(2, sent("/mv1/class-room/audition"));
        assertEquals(2, sent("/mv1/live-course/today"));
        assertEquals(2, sent("/mv1/advertise/ad"));
    }

    @Test
    public void aFailedRefreshStillEnds() {
        HomePageFragment home = startFilled();
        String failed = "{\"code\":500,\"msg\":\"服务器错误\"}";
        // Every list path, and /mv1/category too, answers with an error, so the refresh has to end
        // without a single success.
        for (String path : new String[]{"/mv1/combo", "/mv1/class-room/audition", "/mv1/live-course/today", "/mv1/category"}) {
            backend.answer(path, failed);
        }
        pull(home.pullDownRefreshLayout);
        // There is no assertion: the test passes once the second combo request has gone out and
        // the header has stopped refreshing.
        TestBackend.idleUntil(() -> sent("/mv1/combo") == 2 && !home.pullDownRefreshLayout.isRefreshing());
    }

    @Test
    public void loadMoreAsksForPageTwoAndStopsAtTheLastPage() {
        // Two pages in all, one answer each; the footer text "—— 没有更多了 ——" marks the last page.
        backend.answer("/mv1/combo", combos(2, "第一页套餐"), combos(2, "第二页套餐"));
        HomePageFragment home = start();
        TestBackend.idleUntil(() -> home.recommendedAdapter.getData().size() == 2 && find("—— 没有更多了 ——") != null);
        assertEquals("2", backend.last("/mv1/combo").params.get("page"));
        assertEquals("12", backend.last("/mv1/combo").params.get("subject_id"));
        assertEquals("第二页套餐", home.recommendedAdapter.getData().get(1).getName());
        // Waiting for the live request lets the rest of the start-up go out; the combo count must
        // still be two, so no third page was asked for.
        TestBackend.idleUntil(() -> sent("/mv1/live-course/today") > 0);
        assertEquals(2, sent("/mv1/combo"));
    }

    @Test
    public void aFailedPageEndsLoadingMore() {
        // Three pages are reported, but page two fails; loading must stop anyway, keeping only the
        // first item.
        backend.answer("/mv1/combo", combos(3, "第一页套餐"), "{\"code\":500,\"msg\":\"服务器错误\"}");
        HomePageFragment home = start();
        TestBackend.idleUntil(() -> sent("/mv1/combo") == 2 && !home.recommendedAdapter.isLoading());
        TestBackend.idleUntil(() -> sent("/mv1/live-course/today") > 0);
        assertEquals(2, sent("/mv1/combo"));
        assertEquals(1, home.recommendedAdapter.getData().size());
    }

    @Test
    public void anEmptyListHidesItsSection() {
        HomePageFragment home = startFilled();
        // All three list paths answer empty on the refresh, and the test waits until each of their
        // sections is GONE.
        backend.answer("/mv1/combo", combos(1));
        backend.answer("/mv1/class-room/audition", "{\"code\":200,\"data\":{\"list\":[]}}");
        backend.answer("/mv1/live-course/today", "{\"code\":200,\"data\":{\"list\":[]}}");
        pull(home.pullDownRefreshLayout);
        TestBackend.idleUntil(() -> home.llRecommended.getVisibility() == View.GONE
                && home.llClass.getVisibility() == View.GONE && home.llLive.getVisibility() == View.GONE);
    }

    @Test
    public void aRecommendedComboOpensItsDetails() {
        HomePageFragment home = startFilled();
        // Row 0 holds the first default combo, whose id is 31.
        tapRow(home.rvRecommended, 0);
        Intent intent = started();
        assertEquals("com.app.zhihuizhijiao.ui.activity.ComboDetailActivity", intent.getComponent().getClassName());
        assertEquals("31", intent.getStringExtra("combo_id"));
    }

    @Test
    public void aTrialClassOpensThePlayer() {
        HomePageFragment home = startFilled();
        // A trial class opens the player with both its classroom and its combo, and with the
        // clear-top and single-top flags combined.
        tapRow(home.rvClass, 0);
        Intent intent = started();
        assertEquals("com.app.zhihuizhijiao.ui.activity.CurriculumVideoPlaying", intent.getComponent().getClassName());
        assertEquals("41", intent.getStringExtra("classroom_id"));
        assertEquals("31", intent.getStringExtra("combo_id"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
    }

    private static void assertLiveDetails(Intent intent, String liveId, String classroomId) {
        assertEquals("com.app.zhihuizhijiao.ui.activity.LiveActivity", intent.getComponent().getClassName());
        assertEquals(liveId, intent.getStringExtra("live_id"));
        assertEquals(classroomId, intent.getStringExtra("classroom_id"));
    }

    @Test
    public void anUnboughtLiveOpensItsDetails() {
        // With is_buy 0 the live in row 2 (live 53, classroom 63) opens its details; the launch
        // waits on the check-buy reply, hence waitStarted.
        backend.answer("/mv1/class-room/check-buy", "{\"code\":200,\"data\":{\"is_buy\":0}}");
        HomePageFragment home = startFilled();
        tapRow(home.rvLive, 2);
        assertLiveDetails(waitStarted(), "53", "63");
        assertEquals("63", backend.last("/mv1/class-room/check-buy").params.get("classroom_id"));
    }

    @Test
    public void aLiveOutsideItsWindowOpensItsDetails() {
        HomePageFragment home = startFilled();
        // Row 1 holds a live outside its time window, which opens its details at once, so started
        // needs no wait.
        tapRow(home.rvLive, 1);
        assertLiveDetails(started(), "52", "62");
    }

    @Test
    public void aGuestJoiningALiveInItsWindowIsSentToSignIn() {
        backend.answer("/mv1/class-room/check-buy", "{\"code\":200,\"data\":{\"is_buy\":1}}");
        HomePageFragment home = startFilled();
        // A guest tapping the live in row 0, which is inside its window, is sent straight to
        // sign-in.
        tapRow(home.rvLive, 0);
        assertEquals("com.app.zhihuizhijiao.ui.activity.LoGoSignInActivity", started().getComponent().getClassName());
        // Row 2 goes through check-buy first, and a bought live still sends a guest to sign-in
        // once the reply is in.
        tapRow(home.rvLive, 2);
        assertEquals("com.app.zhihuizhijiao.ui.activity.LoGoSignInActivity", waitStarted().getComponent().getClassName());
    }

    @Test
    public void aSignedInUserJoinsALiveOfTypeOneWithItsPlayUrl() {
        // With a token saved, start skips the subject popup, so the lists use the stored subject
        // 初级会计, id 11.
        AppUtils.saveToken("tk-7");
        backend.answer("/mv1/live-course/enter-live", "{\"code\":200,\"data\":{\"live_id\":\"51\",\"frequency_no\":\"f-9\","
                + "\"play_flv_url\":\"rtmp://live/51.flv\",\"online_num\":35}}");
        HomePageFragment home = startFilled();
        assertEquals("初级会计", home.tvSubjectName.getText().toString());
        assertEquals("11", backend.last("/mv1/combo").params.get("subject_id"));
        // Row 0 is a live of type 1: enter-live is called with its id and classroom, the reply's
        // play_flv_url and online_num go into the intent, and its frequency_no becomes the channel
        // id in AppUtils.config.
        tapRow(home.rvLive, 0);
        Intent intent = waitStarted();
        BackendServer.Request sent = backend.last("/mv1/live-course/enter-live");
        assertEquals("51", sent.params.get("id"));
        assertEquals("61", sent.params.get("classroom_id"));
        assertEquals("com.app.zhihuizhijiao.ui.activity.LivePlayActivity", intent.getComponent().getClassName());
        assertEquals("rtmp://live/51.flv", intent.getStringExtra("play_url"));
        assertEquals(35, intent.getIntExtra("online_num", 0));
        assertEquals("51", intent.getStringExtra("live_id"));
        assertEquals("61", intent.getStringExtra("classroom_id"));
        assertEquals("f-9", AppUtils.config.getChannelId());
    }

    @Test
    public void aSignedInUserJoiningABoughtLiveOfAnotherTypeHasItsPlayStatusChecked() {
        AppUtils.saveToken("tk-7");
        // Answers for check-buy and the live config let a bought live in row 2 reach the
        // play-status check, which is a POST carrying live_id as a header.
        backend.answer("/mv1/class-room/check-buy", "{\"code\":200,\"data\":{\"is_buy\":1}}");
        backend.answer("/mv1/live-course/app-blw-live-config", "{\"code\":200,\"data\":{\"appSecret\":\"secret-1\"}}");
        HomePageFragment home = startFilled();
        tapRow(home.rvLive, 2);
        TestBackend.idleUntil(() -> backend.last("/mv1/flow/check-play-status") != null);
        assertEquals("POST", backend.last("/mv1/flow/check-play-status").method);
        assertEquals("53", backend.last("/mv1/flow/check-play-status").headers.get("live_id"));
    }

    @Test
    public void searchOpensWithTheSubject() {
        HomePageFragment home = startFilled();
        // The search screen receives the subject id, and building SearchCriteriaActivity from that
        // same intent shows it in tv_Content.
        tap(home.tvSearch);
        Intent intent = started();
        assertEquals("12", intent.getStringExtra("subject_id"));
        android.app.Activity search = Robolectric.buildActivity(
                com.app.zhihuizhijiao.ui.activity.SearchCriteriaActivity.class, intent).setup().get();
        assertEquals("12", ((TextView) search.findViewById(R.id.tv_Content)).getText().toString());
    }

    @Test
    public void switchingTheSubjectReloadsTheLists() {
        HomePageFragment home = startFilled();
        // Opening the subject popup and choosing 初级会计 should send every list request again; the
        // second today's-live request marks the end of the reload.
        tap(home.llSubjectName);
        TestBackend.idleUntil(() -> tap(find("初级会计")));
        TestBackend.idleUntil(() -> sent("/mv1/live-course/today") == 2);
        assertEquals("初级会计", home.tvSubjectName.getText().toString());
        assertEquals("11", backend.last("/mv1/combo").params.get("subject_id"));
        assertEquals("11", backend.last("/mv1/class-room/audition").params.get("subject_id"));
        assertEquals("11", backend.last("/mv1/live-course/today").params.get("subject_id"));
    }

    @Test
    public void shortcutsOpenTheFullListsServiceAndOtherTabs() {
        HomePageFragment home = startFilled();
        // ids and screens are paired by index; each shortcut starts its screen with subject_id 12.
        int[] ids = {R.id.tv_More_Recommended_Class, R.id.tv_More_Class, R.id.tv_Audition, R.id.tv_More_Live, R.id.tv_Live};
        String[] screens = {"CourseCenterActivity", "PublicClassActivity", "PublicClassActivity", "LiveListActivity", "LiveListActivity"};
        for (int i = 0; i < ids.length; i++) {
            tap(home.getView().findViewById(ids[i]));
            Intent intent = started();
            assertEquals("com.app.zhihuizhijiao.ui.activity." + screens[i], intent.getComponent().getClassName());
            assertEquals("12", intent.getStringExtra("subject_id"));
        }
        // The service link opens a web screen, passing it a title and a url.
        tap(home.tvService);
        Intent service = started();
        assertEquals("客服", service.getStringExtra("title"));
        assertTrue(service.getStringExtra("url").startsWith("https://yzf.qq.com/"));
        MainActivity main = controller.get();
        // tv_Exercise switches MainActivity to the question bank tab and hides home; after going
        // back to home, tv_Personal_Center switches to the mine tab.
        tap(home.getView().findViewById(R.id.tv_Exercise));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MyQuestionBankFragment").isVisible());
        assertFalse(home.isVisible());
        tap(main.findViewById(R.id.rb_Home_Page));
        tap(home.getView().findViewById(R.id.tv_Personal_Center));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MineFragment").isVisible());
    }
}
