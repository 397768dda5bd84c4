/*
 * Robolectric tests of the mock-paper and secret-paper screens, run against the "questions" data
 * set. MySimPaperActivity loads subjects into tabs. Its first SimPaperFragment lists classrooms,
 * and a click starts SimPaperListActivity with that classroom_id, which loads papers from
 * /mv1/user/simulate-exam-paper. A free paper starts an exam. An unpaid presale paper opens a
 * popup whose confirm leads to OrderPayActivity, and a bought one opens a popup with no cancel
 * button and starts nothing. SecretPapersActivity pages through /mv1/exam/secret with
 * pull-to-refresh and load-more; backend.answer queues each reply in the order it will be served.
 */
package com.app.zhihuizhijiao.update.ui;

import static com.app.zhihuizhijiao.testing.Screens.click;
import static com.app.zhihuizhijiao.testing.Screens.popup;
import static com.app.zhihuizhijiao.testing.Screens.pull;
import static com.app.zhihuizhijiao.testing.Screens.row;
import static com.app.zhihuizhijiao.testing.Screens.started;
import static com.app.zhihuizhijiao.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.ExamTopicsActivity;
import com.app.zhihuizhijiao.ui.activity.OrderPayActivity;
import com.app.zhihuizhijiao.ui.activity.SecretPapersActivity;
import com.app.zhihuizhijiao.update.fragment.SimPaperFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MockAndSecretPapersTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("questions");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a start intent for a screen carrying one string extra.
     */
    private static Intent to(Class<?> screen, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    /** Rows of data: the adapter's count also holds its empty view. */
    private static int size(RecyclerView list) {
        // The cast assumes every list checked here uses a BaseQuickAdapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private SimPaperListActivity paperList() {
        SimPaperListActivity list = Robolectric.buildActivity(SimPaperListActivity.class, to(SimPaperListActivity.class, "classroom_id", "8")).setup().get();
        // The data set returns two papers: row 0 is free, and row 1 is an unpaid presale paper.
        TestBackend.idleUntil(() -> list.adapter.getData().size() == 2);
        return list;
    }

    @Test
    public void aSubSubjectsClassroomOpensItsMockPapersAndAFreeOneStarts() {
        MySimPaperActivity activity = Robolectric.buildActivity(MySimPaperActivity.class, to(MySimPaperActivity.class, "subject_id", "12")).setup().get();
        // The fragment is added only after the subjects arrive, so this waits for both the two
        // subjects and an attached fragment before reading tab 0.
        TestBackend.idleUntil(() -> activity.subjects.size() == 2 && !activity.getSupportFragmentManager().getFragments().isEmpty());
        SimPaperFragment tab = (SimPaperFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView classrooms = tab.getView().findViewById(R.id.sim_rv);
        // The fragment loads its classrooms separately, after it is attached.
        TestBackend.idleUntil(() -> size(classrooms) == 1);
        assertEquals("中级会计全科题库", text(row(classrooms, 0), R.id.tv_Title));
        click(row(classrooms, 0));
        Intent intent = started(activity);
        assertEquals(SimPaperListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("8", intent.getStringExtra("classroom_id"));

        SimPaperListActivity list = paperList();
        // The list sends its classroom_id extra as the classroom_id param.
        assertEquals("8", backend.last("/mv1/user/simulate-exam-paper").params.get("classroom_id"));
        click(row(list.recyclerView, 0));
        intent = started(list);
        // The free paper starts the exam with the paper as exam_data and with the title and
        // question_num as strings.
        assertEquals("31", ((ExaminationPaperListBean) intent.getSerializableExtra("exam_data")).getId());
        assertEquals("模拟试题", intent.getStringExtra("title"));
        assertEquals("20", intent.getStringExtra("question_num"));
    }

    @Test
    public void anUnpaidPresalePaperOffersBuyingAndABoughtOneSaysSo() {
        SimPaperListActivity list = paperList();
        // Clicking row 1, the presale paper, opens a popup that has both a cancel and a sure
        // button.
        click(row(list.recyclerView, 1));
        View pop = popup().getContentView();
        assertNotNull(pop.findViewById(R.id.tv_cancel));
        click(pop.findViewById(R.id.tv_sure));
        Intent intent = started(list);
        assertEquals(OrderPayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("is_presale"));

        // This queued reply replaces the data file for the next request only. It returns one
        // presale paper with paid_status 1.
        backend.answer("/mv1/user/simulate-exam-paper", "{\"code\":200,\"data\":[{\"id\":\"32\",\"name\":\"模拟试卷（二）\",\"is_free\":\"2\",\"is_presale\":\"1\",\"paid_status\":1}]}");
        SimPaperListActivity bought = Robolectric.buildActivity(SimPaperListActivity.class, to(SimPaperListActivity.class, "classroom_id", "8")).setup().get();
        TestBackend.idleUntil(() -> bought.adapter.getData().size() == 1);
        click(row(bought.recyclerView, 0));
        pop = popup().getContentView();
        assertNull(pop.findViewById(R.id.tv_cancel));
        click(pop.findViewById(R.id.tv_sure));
        // null shows that confirming for a bought paper only closes the popup.
        assertNull(started(bought));
    }

    @Test
    public void secretPapersRefreshWithoutRepeatsAndLoadTheNextPage() {
        // The template's three placeholders fill in the page, the id and the name. pageCount 2
        // tells the screen that a second page exists.
        String page = "{\"code\":200,\"data\":{\"pagination\":{\"page\":\"%d\",\"pageCount\":2},\"list\":[{\"id\":\"%d\",\"name\":\"密卷%d\",\"is_free\":\"1\"}]}}";
        // The three replies are used in order: the first load, the refresh (the same paper
        // renamed), and the load of page 2.
        backend.answer("/mv1/exam/secret", String.format(page, 1, 1, 1), String.format(page, 1, 1, 1).replace("密卷1", "密卷1（新）"),
                String.format(page, 2, 2, 2));
        SecretPapersActivity activity = Robolectric.buildActivity(SecretPapersActivity.class, to(SecretPapersActivity.class, "subject_id", "12")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_Secret_Papers);
        TestBackend.idleUntil(() -> size(list) == 1);
        assertEquals("12", backend.last("/mv1/exam/secret").params.get("subject_id"));
        // true asks for a refresh; false, further down, asks for the next page.
        pull(activity.findViewById(R.id.smart_refresh), true);
        com.app.zhihuizhijiao.update.adapter.NewQuestionAdapter secret = (com.app.zhihuizhijiao.update.adapter.NewQuestionAdapter) list.getAdapter();
        TestBackend.idleUntil(() -> !secret.getData().isEmpty() && "密卷1（新）".equals(secret.getData().get(0).getName()));
        // Still one row after the refresh, so the refreshed page replaces the list instead of
        // repeating the paper.
        assertEquals(1, size(list));
        pull(activity.findViewById(R.id.smart_refresh), false);
        TestBackend.idleUntil(() -> size(list) == 2);
        // Load-more asks for page 2, and its paper is appended as row 1.
        assertEquals("2", backend.last("/mv1/exam/secret").params.get("page"));
        assertEquals("密卷2", text(row(list, 1), R.id.tv_Title));
    }

    @Test
    public void aFailedSecretPapersRefreshCanBePulledAgain() {
        String page = "{\"code\":200,\"data\":{\"pagination\":{\"page\":\"1\",\"pageCount\":1},\"list\":[{\"id\":\"1\",\"name\":\"%s\",\"is_free\":\"1\"}]}}";
        // The refresh in the middle gets code 500. The test checks that a later pull still
        // refreshes, using the third reply.
        backend.answer("/mv1/exam/secret", String.format(page, "密卷1"), "{\"code\":500,\"msg\":\"服务器繁忙\"}", String.format(page, "密卷1（新）"));
        SecretPapersActivity activity = Robolectric.buildActivity(SecretPapersActivity.class, to(SecretPapersActivity.class, "subject_id", "12")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_Secret_Papers);
        TestBackend.idleUntil(() -> size(list) == 1);
        pull(activity.findViewById(R.id.smart_refresh), true);
        // Waits until the failing reply has been handled, so the second pull starts after the
        // failure.
        TestBackend.idleUntil(TestBackend::repliesHandled);
        pull(activity.findViewById(R.id.smart_refresh), true);
        TestBackend.idleUntil(() -> size(list) == 1);
        // The list shows the renamed paper from the third reply.
        assertEquals("密卷1（新）", text(row(list, 0), R.id.tv_Title));
    }
}
