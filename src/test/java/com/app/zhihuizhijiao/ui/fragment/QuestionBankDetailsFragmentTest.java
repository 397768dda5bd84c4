/*
 * Robolectric tests that open QuestionBankDetailsActivity with a classroom id, a title and a buy
 * status, wait for its first fragment to fill its paper list from the test backend, then drive the
 * paper list, paging, search and buy buttons. Each test gets a fresh backend from setUp and stops
 * it in tearDown. The open helper blocks until the list holds at least two rows, so any answers a
 * test registers must come before it. Results are checked through the requests the backend
 * recorded and the intents the activity started.
 */
package com.app.zhihuizhijiao.ui.fragment;

import static com.app.zhihuizhijiao.testing.Screens.click;
import static com.app.zhihuizhijiao.testing.Screens.row;
import static com.app.zhihuizhijiao.testing.Screens.started;
import static com.app.zhihuizhijiao.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.ExamTopicsActivity;
import com.app.zhihuizhijiao.ui.activity.OrderPayActivity;
import com.app.zhihuizhijiao.ui.activity.QuestionBankDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankDetailsFragmentTest {

    private TestBackend backend;
    private QuestionBankDetailsActivity activity;
    private QuestionBankDetailsFragment fragment;

    @Before
    public void setUp() {
        backend = TestBackend.start("questions");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Answers the exam-type request with a single type whose id is "5".
     */
    private void oneType() {
        backend.answer("/mv1/exam/types", "{\"code\":200,\"data\":[{\"id\":\"5\",\"name\":\"往年真题\"}]}");
    }

    /**
     * A buyStatus of 1 is treated as bought and 0 as not bought, judging by the tests below.
     */
    private void open(int buyStatus) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionBankDetailsActivity.class)
                .putExtra("classroom_id", "8").putExtra("title", "中级会计全科题库").putExtra("buy_status", buyStatus);
        activity = Robolectric.buildActivity(QuestionBankDetailsActivity.class, intent).setup().get();
        // The three conditions short-circuit in order, so the adapter is read only once a fragment
        // exists and the row count only once the adapter exists; the cast assumes the first
        // fragment is a QuestionBankDetailsFragment.
        TestBackend.idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty()
                && ((QuestionBankDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0)).adapter != null
                && ((QuestionBankDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0)).adapter.getData().size() >= 2);
        fragment = (QuestionBankDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aBoughtBankListsItsPapersByTypeAndStartsOne() {
        open(1);
        // The "classroom_id" extra of "8" must reach the paper request unchanged.
        assertEquals("8", backend.last("/mv1/class-room/exam").params.get("classroom_id"));
        assertEquals("5", fragment.typeId);
        // The activity holds two fragments, and the one under test is at index 0.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertEquals("中级会计全科题库", text(activity.findViewById(android.R.id.content), R.id.tv_Title));
        // With buy_status 1, Begin on the first row starts ExamTopicsActivity with that paper's id
        // and the same classroom id.
        click(row(fragment.rvQuestionBankDetails, 0).findViewById(R.id.tv_Begin));
        Intent intent = started(activity);
        assertEquals(ExamTopicsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("41", intent.getStringExtra("exam_id"));
        assertEquals("8", intent.getStringExtra("classroom_id"));
    }

    @Test
    public void morePagesFollowAndASearchStartsAgainAtPageOne() {
        // The format arguments are the page number, then an id and a name number for each of two
        // rows, so format(page, 1, 1, 1, 2, 2) gives page "1" with ids 1 and 2; a pageCount of 2
        // marks one page still to come.
        String page = "{\"code\":200,\"data\":{\"pagination\":{\"page\":\"%d\",\"pageCount\":2},\"list\":[{\"id\":\"%d\",\"name\":\"卷%d\"},{\"id\":\"%d\",\"name\":\"卷%d\"}]}}";
        // The three answers match the first load, the second page and the search, which gets a
        // pageCount of 1 and ids 9 and 10.
        backend.answer("/mv1/class-room/exam", String.format(page, 1, 1, 1, 2, 2), String.format(page, 2, 3, 3, 4, 4),
                String.format(page.replace("\"pageCount\":2", "\"pageCount\":1"), 1, 9, 9, 10, 10));
        oneType();
        open(1);
        // Reaching a row of the list is the step after which the second page arrives, so the wait
        // expects four rows, two from each page.
        row(fragment.rvQuestionBankDetails, 0);
        TestBackend.idleUntil(() -> fragment.adapter.getData().size() == 4);
        // The follow-up request asks for page "2".
        assertEquals("2", backend.last("/mv1/class-room/exam").params.get("page"));
        assertEquals("卷4", text(row(fragment.rvQuestionBankDetails, 3), R.id.tv_Title));

        ((EditText) activity.findViewById(R.id.et_Search)).setText("2024");
        click(activity.findViewById(R.id.tv_Search));
        // Both checks are needed: a size of 2 alone could match a list that is still stale, while
        // the first name "卷9" proves the search result replaced the rows rather than being added
        // to them.
        TestBackend.idleUntil(() -> fragment.adapter.getData().size() == 2 && "卷9".equals(fragment.adapter.getData().get(0).getName()));
        // A search resets paging to page 1 and sends the typed text as "key_word".
        assertEquals("1", backend.last("/mv1/class-room/exam").params.get("page"));
        assertEquals("2024", backend.last("/mv1/class-room/exam").params.get("key_word"));
    }

    @Test
    public void anUnboughtBankRefusesToStartAPaperAndOffersToBuyIt() {
        oneType();
        open(0);
        // With buy_status 0, Begin only shows the not-bought toast and starts nothing.
        click(row(fragment.rvQuestionBankDetails, 0).findViewById(R.id.tv_Begin));
        assertEquals("未购买，请先购买", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
        // The goods_list JSON carries classroom_id as the number 8 although the extra was the
        // string "8"; only its start is pinned.
        click(activity.findViewById(R.id.tv_Buy));
        Intent intent = started(activity);
        assertEquals(OrderPayActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("goods_list").startsWith("{\"goods_list\":[{\"classroom_id\":8}]"));
    }
}
