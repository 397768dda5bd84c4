/*
 * Shows one exam's questions as a horizontal, page-snapping list and sends each answer to the
 * server as soon as the adapter reports it. The exam and classroom ids come from a serialized
 * paper extra when one is present, otherwise from plain extras. The answer sheet gets a copy of
 * the current topics and comes back through onNewIntent with a position to scroll to. Submit sends
 * the exam id, and error reports open ExamFeedbackActivity for a single question.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.ui.adapter.ExamTopicsAdapter;

import java.util.ArrayList;

/**
 * 做题页：一套试卷一页一题，作答即时提交；答题卡跳回没做的题；交卷。
 * 打开时带 exam_id 或 exam_data（试卷），以及 title、classroom_id、question_num。
 */
public class ExamTopicsActivity extends BaseActivity implements ExamTopicsAdapter.TopicListener {

    RecyclerView rvTopics;
    ExamTopicsAdapter adapter;
    LinearLayoutManager layoutManager;
    String examId;
    String classroomId;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_exam_topics;
    }

    @Override
    public void initView() {
        // A serialized paper takes priority: its id replaces exam_id, and its classroom id
        // replaces the classroom_id extra unless it is null.
        ExaminationPaperListBean paper = (ExaminationPaperListBean) getIntent().getSerializableExtra("exam_data");
        examId = paper != null ? paper.getId() : getIntent().getStringExtra("exam_id");
        classroomId = paper != null && paper.getClassroom_id() != null ? paper.getClassroom_id() : getIntent().getStringExtra("classroom_id");
        ((TextView) findViewById(R.id.tv_Title)).setText(getIntent().getStringExtra("title"));
        rvTopics = findViewById(R.id.rv_Topics);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTopics.setLayoutManager(layoutManager);
        // Snapping makes each question fill one page, so the first visible item is the current
        // question.
        new PagerSnapHelper().attachToRecyclerView(rvTopics);
        // Starts with no data; the PAPER callback later fills it with the sorted topics.
        adapter = new ExamTopicsAdapter(null, this);
        rvTopics.setAdapter(adapter);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Sheet).setOnClickListener(v -> {
            Intent intent = new Intent(this, SheetActivity.class);
            // Copied into an ArrayList so the list can go into the intent as a Serializable extra.
            intent.putExtra("topics", new ArrayList<>(adapter.getData()));
            startActivity(intent);
        });
        // The SUBMIT callback shows the score and finishes this page on success.
        findViewById(R.id.tv_Submit).setOnClickListener(v -> com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/exam/submit")
                .a(ExamTopicsActivity.class.getSimpleName())
                .a("exam_id", examId, new boolean[0])
                .a(new ExamTopicsCallback(this, ExamTopicsCallback.SUBMIT)));
        com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/exam/view")
                .a(ExamTopicsActivity.class.getSimpleName())
                .a("exam_id", examId, new boolean[0]);
        // classroom_id is added only when it is non-empty.
        if (!TextUtils.isEmpty(classroomId)) {
            request.a("classroom_id", classroomId, new boolean[0]);
        }
        request.a(new ExamTopicsCallback(this, ExamTopicsCallback.PAPER));
    }

    /**
     * 答题卡点了没做的题：回到这里并翻到那一题
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int position = intent.getIntExtra("topicPosition", -1);
        // Positions outside the loaded list are ignored, including the -1 default used when the
        // extra is missing.
        if (position >= 0 && position < adapter.getData().size()) {
            rvTopics.scrollToPosition(position);
        }
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when nothing is laid out.
     */
    int currentPosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void onTopicAnswer(String answer, String questionId, String childId) {
        // 材料题的小题作答后，整道材料题也算作答
        if (!"0".equals(childId)) {
            for (AllPaperTitleBean.Topic topic : adapter.getData()) {
                if (String.valueOf(topic.getId()).equals(questionId)) {
                    topic.setSelectAnswer(answer);
                }
            }
        }
        // Sent for every answer, top-level or sub-question; an ANSWER reply does nothing on
        // success.
        com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/exam/answer")
                .a(ExamTopicsActivity.class.getSimpleName())
                .a("exam_id", examId, new boolean[0])
                .a("question_id", questionId, new boolean[0])
                .a("child_id", childId, new boolean[0])
                .a("answer", answer, new boolean[0])
                .a(new ExamTopicsCallback(this, ExamTopicsCallback.ANSWER));
    }

    /**
     * 纠错
     */
    @Override
    public void onTopicClick(String questionId) {
        Intent intent = new Intent(this, ExamFeedbackActivity.class);
        intent.putExtra("exam_id", examId);
        intent.putExtra("question_id", questionId);
        startActivity(intent);
    }
}
