/*
 * Drives the course tab of MainActivity under Robolectric against the test backend, and checks the
 * combo list request, the banner header, the discount bar, the countdown rows, paging, a failed
 * refresh and the empty state. Each test calls openCourseTab first, which builds the activity,
 * clicks the tab button, runs the pending transaction and looks the fragment up by tag. row gives
 * the RecyclerView a manual layout pass so that its rows exist to inspect. tearDown destroys
 * controller, so every test must open the tab.
 */
package com.app.zhihuizhijiao.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.ComboDetailActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CurriculumFragmentTest {

    private TestBackend backend;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private CurriculumFragment fragment;

    @Before
    public void setUp() {
        backend = TestBackend.start("course");
        // The subject is stored before the activity is built, so every request the tab sends is
        // expected to carry subject_id 12.
        AppUtils.putSpString("defaultSubjectId", "12");
        AppUtils.putSpString("defaultSubjectName", "初级会计");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.stop();
    }

    private void openCourseTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.rb_Curriculum).performClick();
        // Idling the main looper runs the tab switch that the click posted; without it
        // findFragmentByTag would find no fragment yet.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (CurriculumFragment) activity.getSupportFragmentManager().findFragmentByTag("CourseFragment");
    }

    /**
     * Measuring with zero specs and then laying out in a 1080 by 4000 box gives the list room to
     * bind several rows; without a layout pass findViewByPosition returns null.
     */
    private View row(int position) {
        RecyclerView rv = fragment.rvCurriculum;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int count(String path) {
        // Only an exact path match counts, so requests to "/mv1/combo/discount" are not counted
        // under "/mv1/combo".
        return (int) backend.server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void subjectCoursesShowWithBannerDiscountAndOpenTheCombo() {
        openCourseTab();
        // The combos and the discount come from separate requests, so the test waits for all three
        // signs: two items, the banner header and a visible discount bar.
        TestBackend.idleUntil(() -> fragment.adapter.getData().size() == 2 && fragment.adapter.getHeaderLayoutCount() == 1
                && fragment.layouDz.getVisibility() == View.VISIBLE);
        BackendServer.Request sent = backend.last("/mv1/combo");
        assertEquals("12", sent.params.get("subject_id"));
        assertEquals("1", sent.params.get("page"));
        assertEquals("2", sent.params.get("type"));
        assertEquals("12", backend.last("/mv1/combo/discount").params.get("subject_id"));
        assertEquals("8折", fragment.tvZk.getText().toString());
        // 第 0 行是横幅
        View first = row(1);
        assertEquals("初级会计全程班", text(first, R.id.tv_Recommend_Class_Title));
        assertEquals("12人已购买", text(first, R.id.tv_Apply));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_djs).getVisibility());
        // 倒计时：有天数时“天 : 时 : 分 : 秒”，每位两位数
        TextView timer = first.findViewById(R.id.tv_timer);
        // The countdown text is written by a timer after binding, so the test waits for text
        // before matching its pattern.
        TestBackend.idleUntil(() -> timer.getText().length() > 0);
        assertTrue(timer.getText().toString().matches("\\d{4,} : \\d\\d : \\d\\d : \\d\\d"));
        // Only the first combo shows a countdown; the second row keeps the block hidden.
        assertEquals(View.GONE, row(2).findViewById(R.id.layout_djs).getVisibility());

        // Clicking the row must start ComboDetailActivity with the combo's id, which is 5 for the
        // first default combo.
        first.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComboDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("combo_id"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndTheLastPageEndsLoading() {
        // Two answers for the combo path, taken in turn: page one returns combo 5 and page two
        // returns combo 7, both reporting two pages in all.
        backend.answer("/mv1/combo",
                "{\"code\":200,\"data\":{\"pagination\":{\"pageCount\":2},\"list\":[{\"combo_id\":\"5\",\"name\":\"甲\",\"tag\":[],\"teacher\":[]}]}}",
                "{\"code\":200,\"data\":{\"pagination\":{\"pageCount\":2},\"list\":[{\"combo_id\":\"7\",\"name\":\"乙\",\"tag\":[],\"teacher\":[]}]}}");
        openCourseTab();
        // 列表放在 NestedScrollView 里，整表都会铺开，到底的加载行自动请求下一页
        TestBackend.idleUntil(() -> fragment.adapter.getData().size() == 2);
        assertEquals("2", backend.last("/mv1/combo").params.get("page"));
        assertEquals("乙", fragment.adapter.getData().get(1).getName());
        // Laying the list out again and idling would make the load-more row ask once more if
        // another page were left; with page 2 of 2 loaded the count stays at two.
        row(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count("/mv1/combo"));
    }

    @Test
    public void pullToRefreshReloadsPageOneAndAFailureEndsTheRefresh() {
        openCourseTab();
        TestBackend.idleUntil(() -> fragment.adapter.getData().size() == 2);
        // Only the reload gets the error, because the first load has already succeeded with the
        // default answer.
        backend.answer("/mv1/combo", "{\"code\":500,\"msg\":\"busy\"}");
        // 不要下拉、回弹动画（模拟时钟下动画帧会空转很久）
        fragment.pullDownRefreshLayout.setDurationToCloseHeader(0);
        fragment.pullDownRefreshLayout.setDurationToClose(0);
        fragment.pullDownRefreshLayout.autoRefresh(true);
        // The refresh counts as the second combo request, which must ask for page 1.
        TestBackend.idleUntil(() -> count("/mv1/combo") == 2);
        // 刷新至少显示 500 ms 才收起
        TestBackend.idleUntil(() -> {
            // Each poll moves the clock on by 100 ms, so the minimum time the refresh header stays
            // open can run out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !fragment.pullDownRefreshLayout.isRefreshing();
        });
        assertEquals("1", backend.last("/mv1/combo").params.get("page"));
        // After the failed page-one reload the list is expected to hold no items.
        assertEquals(0, fragment.adapter.getData().size());
    }

    @Test
    public void emptyListOffersTheHomeTab() {
        // An empty first page that is also the only page makes the tab show its empty view.
        backend.answer("/mv1/combo", "{\"code\":200,\"data\":{\"pagination\":{\"pageCount\":1},\"list\":[]}}");
        openCourseTab();
        TestBackend.idleUntil(() -> count("/mv1/combo") == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // tv_Button is looked up in the fragment's whole view, as it belongs to the empty view
        // rather than to a list row.
        View button = fragment.getView().findViewById(R.id.tv_Button);
        assertNotNull(button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty view's button switches MainActivity to the home tab.
        assertEquals(true, activity.getSupportFragmentManager().findFragmentByTag("HomePageFragment").isVisible());
    }
}
