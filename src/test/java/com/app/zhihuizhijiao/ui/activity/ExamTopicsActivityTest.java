/*
 * Robolectric tests drive ExamTopicsActivity against a TestBackend started from the "questions"
 * fixtures. open loads paper 41 of classroom 8 and waits for its four topics: single choice,
 * multiple choice, judgement, and a material topic with child questions. Pages are reached by
 * scrolling rvTopics and laying it out at a fixed 480×1600. Options are found by the start of
 * their text, and each answer is read back from the last /mv1/exam/answer request. Tests also
 * follow the answer sheet back to an open topic, submit the paper, handle a refused paper, and
 * send feedback with a picture through ExamFeedbackActivity.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ExamTopicsActivityTest {

    private TestBackend backend;
    /**
     * Kept so the answer sheet's reply intent can be delivered to this same activity through
     * newIntent.
     */
    private ActivityController<ExamTopicsActivity> controller;
    private ExamTopicsActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.start("questions");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open() {
        ExaminationPaperListBean paper = new ExaminationPaperListBean();
        paper.setId("41");
        paper.setClassroom_id("8");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamTopicsActivity.class)
                .putExtra("exam_data", paper).putExtra("title", "往年真题");
        controller = Robolectric.buildActivity(ExamTopicsActivity.class, intent).setup();
        activity = controller.get();
        // Waits for the four topics of the fixture paper.
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 4);
    }

    /**
     * RecyclerView creates its child views only during layout, so lists are measured and laid out
     * at exactly 480×1600 before their children are read.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /** 翻到第 position 题，返回那一页 */
    private View page(int position) {
        // scrollToPosition takes effect only at the next layout, which is why layout runs before
        // the holder lookup; without it the lookup can return null.
        activity.rvTopics.scrollToPosition(position);
        layout(activity.rvTopics);
        return activity.rvTopics.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search for a CompoundButton whose text starts with the prefix, for example "B."
     * for option B. A match found below the root is returned only if it is shown, so hidden
     * buttons are skipped and the search goes on.
     */
    private static CompoundButton option(View root, String text) {
        if (root instanceof CompoundButton && ((CompoundButton) root).getText().toString().startsWith(text)) {
            return (CompoundButton) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CompoundButton found = option(((ViewGroup) root).getChildAt(i), text);
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the last logged answer request is about this question, since an earlier request
     * may still be the last one, then returns its answer parameter.
     */
    private String answerOf(String questionId) {
        TestBackend.idleUntil(() -> backend.last("/mv1/exam/answer") != null
                && questionId.equals(backend.last("/mv1/exam/answer").params.get("question_id")));
        return backend.last("/mv1/exam/answer").params.get("answer");
    }

    @Test
    public void paperIsAnsweredAndTheSheetLeadsBackToAnOpenTopicThenItIsSubmitted() {
        open();
        assertEquals("41", backend.last("/mv1/exam/view").params.get("exam_id"));
        assertEquals("8", backend.last("/mv1/exam/view").params.get("classroom_id"));
        View first = page(0);
        assertEquals("下列属于流动资产的是（ ）。", ((TextView) first.findViewById(R.id.tv_Topic_Title)).getText().toString());
        // Question 902 is the first topic; top-level topics send child_id 0.
        option(first, "B.").performClick();
        assertEquals("B", answerOf("902"));
        assertEquals("41", backend.last("/mv1/exam/answer").params.get("exam_id"));
        assertEquals("0", backend.last("/mv1/exam/answer").params.get("child_id"));
        // Reading the page again after answering shows the analysis and keeps B checked.
        View answered = page(0);
        assertTrue(answered.findViewById(R.id.tv_Analysis).isShown());
        assertTrue(option(answered, "B.").isChecked());

        activity.findViewById(R.id.tv_Sheet).performClick();
        Intent toSheet = shadowOf(activity).getNextStartedActivity();
        SheetActivity sheet = Robolectric.buildActivity(SheetActivity.class, toSheet).setup().get();
        RecyclerView judges = sheet.findViewById(R.id.rv_Sheet_3);
        layout(judges);
        // The judgement list starts at topic number 3, the third topic of the paper.
        assertEquals("3", ((TextView) judges.getChildAt(0).findViewById(R.id.tv_Number)).getText().toString());
        RecyclerView singles = sheet.findViewById(R.id.rv_Sheet_1);
        layout(singles);
        // Tapping the answered single-choice topic starts nothing. Tapping the judgement topic
        // returns topicPosition 2, its zero-based index, and finishes the sheet.
        singles.getChildAt(0).performClick();
        assertNull(shadowOf(sheet).getNextStartedActivity());
        judges.getChildAt(0).performClick();
        Intent back = shadowOf(sheet).getNextStartedActivity();
        assertEquals(2, back.getIntExtra("topicPosition", -1));
        assertTrue(sheet.isFinishing());
        // newIntent delivers the reply to the running exam activity, which is at position 2 after
        // the next layout.
        controller.newIntent(back);
        layout(activity.rvTopics);
        assertEquals(2, activity.currentPosition());

        // Submitting finishes the activity, and the toast carries the score 86.
        activity.findViewById(R.id.tv_Submit).performClick();
        TestBackend.idleUntil(activity::isFinishing);
        assertEquals("41", backend.last("/mv1/exam/submit").params.get("exam_id"));
        assertEquals("交卷成功，得分：86", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachTypeSendsItsOwnAnswerForm() {
        open();
        View multiple = page(1);
        // In this case the letters are sent in letter order: C and then A gives "A,C", and
        // unchecking C leaves "A".
        option(multiple, "C.").performClick();
        assertEquals("C", answerOf("903"));
        option(page(1), "A.").performClick();
        TestBackend.idleUntil(() -> "A,C".equals(backend.last("/mv1/exam/answer").params.get("answer")));
        option(page(1), "C.").performClick();
        TestBackend.idleUntil(() -> "A".equals(backend.last("/mv1/exam/answer").params.get("answer")));

        // Judgement sends "0" for 错误 and "1" for 正确; the last choice is what is sent, and the
        // correct answer shown stays 正确.
        option(page(2), "错误").performClick();
        assertEquals("0", answerOf("901"));
        option(page(2), "正确").performClick();
        TestBackend.idleUntil(() -> "1".equals(backend.last("/mv1/exam/answer").params.get("answer")));
        assertEquals("正确答案：正确", ((TextView) page(2).findViewById(R.id.tv_Answer)).getText().toString());

        // Each child of the material topic is answered on its own: the first sends question 904
        // with child_id 1, the second child_id 2. The nested children list needs its own layout.
        View material = page(3);
        RecyclerView children = material.findViewById(R.id.rv_Material);
        layout(children);
        option(children.getChildAt(0), "B.").performClick();
        assertEquals("B", answerOf("904"));
        assertEquals("1", backend.last("/mv1/exam/answer").params.get("child_id"));
        option(children.getChildAt(1), "错误").performClick();
        TestBackend.idleUntil(() -> "2".equals(backend.last("/mv1/exam/answer").params.get("child_id")));
        assertEquals("0", backend.last("/mv1/exam/answer").params.get("answer"));
        layout(children);
        assertTrue(((TextView) children.getChildAt(1).findViewById(R.id.tv_Answer)).getText().toString().startsWith("正确答案：正确"));
    }

    @Test
    public void aPaperTheServerRefusesShowsWhy() {
        // A reply with code 403 shows its msg as a toast and leaves the topic list empty.
        backend.answer("/mv1/exam/view", "{\"code\":403,\"msg\":\"请先购买该试卷\"}");
        ExaminationPaperListBean paper = new ExaminationPaperListBean();
        paper.setId("52");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamTopicsActivity.class).putExtra("exam_data", paper);
        ExamTopicsActivity refused = Robolectric.buildActivity(ExamTopicsActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> "请先购买该试卷".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, refused.adapter.getData().size());
    }

    @Test
    public void aTopicIsReportedWithTypesTextAndAnUploadedPicture() throws Exception {
        open();
        // The first topic's feedback link passes question 902 on to the feedback screen.
        page(0).findViewById(R.id.tv_Feedback).performClick();
        Intent toFeedback = shadowOf(activity).getNextStartedActivity();
        assertEquals("902", toFeedback.getStringExtra("question_id"));
        ExamFeedbackActivity feedback = Robolectric.buildActivity(ExamFeedbackActivity.class, toFeedback).setup().get();
        // The three feedback types appear as checkboxes only after loading; checking the second
        // one is sent as feedback_type ["2"].
        TestBackend.idleUntil(() -> feedback.llTypes.getChildCount() == 3);
        ((CheckBox) feedback.llTypes.getChildAt(1)).setChecked(true);
        feedback.etContent.setText("答案应为 B");

        File picture = File.createTempFile("opinion", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Adding a picture starts a picker, whose result is replayed with a file URI to the
        // three-byte temp file; this adds one entry to the picture list.
        feedback.findViewById(R.id.tv_Add_Picture).performClick();
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, feedback.pictureAdapter.getData().size());

        // Submitting asks for an upload token with upload_type img and posts the feedback as JSON
        // carrying the exam and question ids, the chosen type, the uploaded image path and the
        // text.
        feedback.findViewById(R.id.tv_Submit).performClick();
        TestBackend.idleUntil(feedback::isFinishing);
        assertEquals("img", backend.last("/mv1/default/qiniu-token").params.get("upload_type"));
        String sent = backend.last("/mv1/feed-back/add-exam").body;
        assertTrue(sent, sent.contains("\"exam_id\":\"41\"") && sent.contains("\"question_id\":\"902\""));
        assertTrue(sent, sent.contains("\"feedback_type\":[\"2\"]") && sent.contains("\"feedback_img_url\":[{\"img\":\"feedback/1.jpg\"}]"));
        assertTrue(sent, sent.contains("答案应为 B"));
    }
}
