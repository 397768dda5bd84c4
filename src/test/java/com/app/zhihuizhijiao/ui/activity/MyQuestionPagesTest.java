/*
 * Robolectric tests drive the question-practice, collection and study-plan screens against a
 * TestBackend loaded with the "questions" data, which is started before each test and stopped
 * after it. Each test opens a screen with string extras through open and waits for lists to fill
 * through list and count. It then clicks rows, buttons or popups and checks two things: the extras
 * of the intent the screen started, and the parameters of the last request the backend recorded
 * for a path. Within a test, the steps run in order and build on each other; for example, the type
 * picked in the filter is still in force when the wrong-question tab loads.
 */
package com.app.zhihuizhijiao.ui.activity;

import static com.app.zhihuizhijiao.testing.Screens.click;
import static com.app.zhihuizhijiao.testing.Screens.popup;
import static com.app.zhihuizhijiao.testing.Screens.row;
import static com.app.zhihuizhijiao.testing.Screens.started;
import static com.app.zhihuizhijiao.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyQuestionPagesTest {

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
     * Reads the extras as key/value pairs, so extras[0] is a key and extras[1] its value; callers
     * must pass an even count. setup() runs the activity through its create and resume steps, so
     * its views exist when it is returned.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(android.app.Activity activity, int id, int size) {
        RecyclerView list = activity.findViewById(id);
        // The adapter and its rows arrive after the screen's requests complete, so this polls
        // until an adapter is set and its data count matches exactly; a list holding more rows
        // than expected keeps the wait going.
        TestBackend.idleUntil(() -> list.getAdapter() != null && count(list) == size);
        return list;
    }

    /** The rows of data a list holds (a BaseQuickAdapter's item count holds its empty view). */
    private static int count(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Adapters that are not a BaseQuickAdapter fall back to getItemCount.
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter.getItemCount();
    }

    @Test
    public void recordsWrongQuestionsAndDailyPracticeByTypeLeadOn() {
        // subject_id 12 scopes the record list; the first record's progress reads 12 of 20.
        MyQuestionActivity activity = open(MyQuestionActivity.class, "subject_id", "12");
        RecyclerView list = list(activity, R.id.rv_My_Question, 2);
        assertEquals("做题进度：12/20", text(row(list, 0), R.id.tv_Progress));
        click(row(list, 0).findViewById(R.id.txt_btn_a));
        // The first record's answer button passes on its exam id, 41.
        assertEquals("41", started(activity).getStringExtra("exam_id"));

        // The filter popup is built from activity.types, so the test waits for all three types
        // before opening it, and row index 2 is the third type.
        TestBackend.idleUntil(() -> activity.types.size() == 3);
        click(activity.findViewById(R.id.tv_Filter));
        click(row(popup().getContentView().findViewById(R.id.question_pop_rv), 2));
        // The test waits on the reload request rather than on the list, because the record count
        // may stay the same after filtering; the chosen type has id 7.
        TestBackend.idleUntil(() -> "7".equals(backend.last("/mv1/user/exam-record").params.get("type_id")));
        // The filter label now shows the chosen type's name.
        assertEquals("模拟试题", text(activity.findViewById(R.id.ll_Filter), R.id.tv_Filter));

        click(activity.findViewById(R.id.tv_Wrong));
        TestBackend.idleUntil(() -> backend.last("/mv1/user/wrong-exam") != null);
        // The wrong-question tab keeps the filter: its request also carries type_id 7.
        assertEquals("7", backend.last("/mv1/user/wrong-exam").params.get("type_id"));
        // The list is looked up again so the wait covers the wrong-question rows, not the old
        // records.
        list = list(activity, R.id.rv_My_Question, 2);
        click(row(list, 1));
        Intent intent = started(activity);
        assertEquals(MyQuestionItemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("41", intent.getStringExtra("exam_id"));

        click(activity.findViewById(R.id.tv_Daily));
        list = list(activity, R.id.rv_My_Question, 3);
        // The daily tab asks for type_id 3, not the filter's 7.
        assertEquals("3", backend.last("/mv1/exam/index-new").params.get("type_id"));
        click(row(list, 0).findViewById(R.id.btn_start));
        // Row 0's start button passes the title for daily practice.
        assertEquals("每日一练", started(activity).getStringExtra("title"));
        // 付费未购买的试卷去下单
        click(row(list, 1).findViewById(R.id.btn_start));
        intent = started(activity);
        assertEquals(OrderPayActivity.class.getName(), intent.getComponent().getClassName());
        // goods_list is a JSON string, so the test checks only that it names classroom 8.
        assertTrue(intent.getStringExtra("goods_list").contains("\"classroom_id\":8"));
    }

    @Test
    public void wrongRecordsAreReviewedRedoneAndDeleted() {
        // Opening the wrong-question detail for exam 41 sends that id with the request.
        MyQuestionItemActivity activity = open(MyQuestionItemActivity.class, "exam_id", "41");
        RecyclerView list = list(activity, R.id.rv_Wrong_Topic, 2);
        assertEquals("41", backend.last("/mv1/user/wrong-exam").params.get("exam_id"));
        click(row(list, 1).findViewById(R.id.tv_Analysis));
        // The analysis URL joins the exam id (q=41) with the second row's record id (c=502).
        assertTrue(started(activity).getStringExtra("url").contains("SelectError?q=41&c=502&tk="));
        click(row(list, 1).findViewById(R.id.tv_Anew));
        assertEquals(ExamTopicsActivity.class.getName(), started(activity).getComponent().getClassName());

        // Edit mode shows the row checkboxes; isShown is true only if the box and all its parents
        // are visible.
        click(activity.findViewById(R.id.tv_Edit));
        View box = row(list, 0).findViewById(R.id.cb_down_item);
        assertTrue(box.isShown());
        click(box);
        click(activity.findViewById(R.id.tv_Delete));
        // The test waits until one row is left, then checks that the delete request named only the
        // first row's id, 501.
        TestBackend.idleUntil(() -> count(list) == 1);
        assertEquals("501", backend.last("/mv1/user/wrong-exam/delete").params.get("ids"));
    }

    @Test
    public void savedPapersAndLivesOpen() {
        MyCollectionActivity activity = open(MyCollectionActivity.class);
        // The two tabs are added as fragments after setup, so the test waits until both exist
        // before reading the first tab's list.
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView papers = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_Collect);
        TestBackend.idleUntil(() -> backend.last("/mv1/user/favorite-exam") != null && count(papers) > 0);
        // The first load asks for page 1.
        assertEquals("1", backend.last("/mv1/user/favorite-exam").params.get("page"));
        click(row(papers, 0));
        assertEquals("42", started(activity).getStringExtra("exam_id"));
        // Moves the pager to the lives tab before waiting for its single row.
        activity.viewPager.setCurrentItem(1);
        RecyclerView lives = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_Collect);
        TestBackend.idleUntil(() -> count(lives) == 1);
        click(row(lives, 0));
        Intent intent = started(activity);
        assertEquals(LiveActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("301", intent.getStringExtra("live_id"));
        // A saved live passes its live id 301 and its classroom id 8 to LiveActivity.
        assertEquals("8", intent.getStringExtra("classroom_id"));
    }

    @Test
    public void aPlanIsMadeForAChosenBank() {
        StudyPlanActivity activity = open(StudyPlanActivity.class, "subject_id", "12");
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        // Tab 0 holds the current plans and tab 1 the banks; both use a list with the same id, so
        // each is looked up through its own fragment view.
        RecyclerView plans = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_Plan);
        TestBackend.idleUntil(() -> count(plans) == 1);
        // Today's progress reads 8 of 20 questions.
        assertEquals("今日进度：8/20题", text(row(plans, 0), R.id.tv_Number));
        RecyclerView banks = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_Plan);
        TestBackend.idleUntil(() -> count(banks) == 2);
        // Ticking the second bank's box starts AddPlanActivity with bank id 9 and extra_type 1.
        click(row(banks, 1).findViewById(R.id.cb_Select));
        Intent intent = started(activity);
        assertEquals("9", intent.getStringExtra("extra_id"));
        assertEquals(1, intent.getIntExtra("extra_type", 0));

        // The captured intent is handed straight to AddPlanActivity, so the new screen gets
        // exactly the extras the bank row set.
        AddPlanActivity add = Robolectric.buildActivity(AddPlanActivity.class, intent).setup().get();
        // android.R.id.content is the root of the screen's own layout, so the name is looked up
        // anywhere in it.
        assertEquals("财务管理冲刺题库", text(add.findViewById(android.R.id.content), R.id.tv_Name));
        ((EditText) add.findViewById(R.id.et_Count)).setText("30");
        click(add.findViewById(R.id.tv_Sure));
        // The screen finishes after the plan is submitted; the test waits for that before reading
        // the add request's bank id and count of 30.
        TestBackend.idleUntil(add::isFinishing);
        assertEquals("9", backend.last("/mv1/user/plan/add").params.get("extra_id"));
        assertEquals("30", backend.last("/mv1/user/plan/add").params.get("count"));
    }
}
