/*
 * Opens NewQuestionListActivity for subject 12 with different topic ids and tests the
 * NewQuestionDetailsFragment it hosts. Topic 3 lists daily-practice papers, topic 5 lists a free,
 * a paid and a presale paper, and topic 4 lists chapters whose papers load when a chapter is
 * tapped. Tapping a paper either starts ExamTopicsActivity or leads to OrderPayActivity, directly
 * for a paid paper and through a confirm popup for a presale one. The open helper waits only for
 * the fragment to be attached, and the paper helper waits for the three-paper list before
 * returning a row.
 */
package com.app.zhihuizhijiao.update.fragment;

import static com.app.zhihuizhijiao.testing.Screens.click;
import static com.app.zhihuizhijiao.testing.Screens.popup;
import static com.app.zhihuizhijiao.testing.Screens.pull;
import static com.app.zhihuizhijiao.testing.Screens.row;
import static com.app.zhihuizhijiao.testing.Screens.started;
import static com.app.zhihuizhijiao.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.activity.ExamTopicsActivity;
import com.app.zhihuizhijiao.ui.activity.OrderPayActivity;
import com.app.zhihuizhijiao.update.ui.NewQuestionListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewQuestionDetailsFragmentTest {

    private TestBackend backend;
    private NewQuestionListActivity activity;
    private NewQuestionDetailsFragment fragment;

    @Before
    public void setUp() {
        backend = TestBackend.start("questions");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open(String topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewQuestionListActivity.class)
                .putExtra("subject_id", "12").putExtra("topic_id", topicId);
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // by the end of the wait below.
        activity = Robolectric.buildActivity(NewQuestionListActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        fragment = (NewQuestionDetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private View paper(int position) {
        // Every paper-based test expects three papers, so this wait also guards against reading a
        // row before the first answer arrives.
        TestBackend.idleUntil(() -> fragment.questionAdapter.getData().size() == 3);
        return row(fragment.recyclerView, position);
    }

    @Test
    public void aSubSubjectsDailyPracticeListsPapersAndOpensAFreeOne() {
        open("3");
        assertEquals("每日一练", text(activity.findViewById(android.R.id.content), R.id.tv_title));
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        click(paper(0));
        // The fragment receives subject id "121", not the "12" given to the activity.
        assertEquals("121", fragment.getArguments().getString("subject_id"));
        // The topic id of the intent is sent as "type_id" on the paper request.
        assertEquals("3", backend.last("/mv1/exam/index-new").params.get("type_id"));
        Intent intent = started(activity);
        assertEquals(ExamTopicsActivity.class.getName(), intent.getComponent().getClassName());
        // The paper is passed whole as a serializable ExaminationPaperListBean, so its id is read
        // from the bean.
        assertEquals("51", ((ExaminationPaperListBean) intent.getSerializableExtra("exam_data")).getId());
        assertEquals("每日一练", intent.getStringExtra("title"));
    }

    @Test
    public void aPaidPaperIsRefusedUntilBoughtThenOpened() {
        open("5");
        // The unpaid second paper shows the buy label and leads to an order for classroom 8.
        assertEquals("立即购买", text(paper(1), R.id.tv_Begin));
        click(paper(1));
        Intent intent = started(activity);
        assertEquals(OrderPayActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("goods_list").startsWith("{\"goods_list\":[{\"classroom_id\":8}]"));

        // The new answer marks paper 52 as paid with paid_status 1 and leaves the other two papers
        // as they were.
        backend.answer("/mv1/exam/index-new", "{\"code\":200,\"data\":{\"pagination\":{\"page\":\"1\",\"pageCount\":1},\"list\":["
                + "{\"id\":\"51\",\"name\":\"每日一练\",\"is_free\":\"1\"},{\"id\":\"52\",\"name\":\"财务管理精选卷\",\"is_free\":\"2\",\"is_presale\":\"0\",\"paid_status\":1,\"classroom_id\":\"8\"},"
                + "{\"id\":\"53\",\"name\":\"2026 押题预售卷\",\"is_free\":\"2\",\"is_presale\":\"1\",\"paid_status\":0,\"classroom_id\":\"8\"}]}}");
        pull(fragment.refreshLayout, true);
        // The wait also checks paid_status, because the old three-row list would already satisfy
        // the size check alone.
        TestBackend.idleUntil(() -> fragment.questionAdapter.getData().size() == 3 && fragment.questionAdapter.getData().get(1).getPaid_status() == 1);
        click(paper(1));
        intent = started(activity);
        assertEquals(ExamTopicsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("52", ((ExaminationPaperListBean) intent.getSerializableExtra("exam_data")).getId());
    }

    @Test
    public void aPresalePaperOffersThePresaleOrder() {
        open("5");
        // The third paper is a presale paper, so the tap opens a popup first; confirming it adds
        // is_presale "1" to the order.
        click(paper(2));
        View pop = popup().getContentView();
        click(pop.findViewById(R.id.tv_sure));
        Intent intent = started(activity);
        assertEquals(OrderPayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("is_presale"));
        assertTrue(intent.getStringExtra("goods_list").startsWith("{\"goods_list\":[{\"classroom_id\":8}]"));
    }

    @Test
    public void chapterPracticeOpensAChapterAndStartsOneOfItsPapers() {
        open("4");
        // In chapter mode the same RecyclerView shows the two chapters through sectionAdapter.
        TestBackend.idleUntil(() -> fragment.sectionAdapter.getData().size() == 2);
        click(row(fragment.recyclerView, 0));
        // Tapping the first chapter requests its papers with section id "61" and waits until they
        // are stored on that chapter's item.
        TestBackend.idleUntil(() -> fragment.sectionAdapter.getData().get(0).getData() != null);
        assertEquals("61", backend.last("/mv1/section/view").params.get("section_id"));
        // The chapter's papers appear in a nested list inside the chapter row.
        androidx.recyclerview.widget.RecyclerView papers = row(fragment.recyclerView, 0).findViewById(R.id.rv_Section_Papers);
        assertEquals("总论 章节练习二", text(row(papers, 1), R.id.tv_Name));
        click(row(papers, 1));
        Intent intent = started(activity);
        // A chapter paper is started by its id "72" with the chapter-practice title.
        assertEquals("72", intent.getStringExtra("exam_id"));
        assertEquals("章节练习", intent.getStringExtra("title"));
    }
}
