/*
 * Shows three lists for one subject in a single recycler view: answering records, wrong questions
 * and daily practice. Each tab tap goes through showTab, which recolors the tabs, swaps in that
 * tab's adapter and sends a request whose callback parses the reply into the same adapter. A
 * filter popup, fed with exam types loaded once in initView through ExamListener, sets typeId and
 * reloads the current tab. The daily tab hides the filter and ignores typeId.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api.ExamRequester;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.ExaminationPaperBean;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.bean.QuestionPopBean;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.bean.TakeNotesBean;
import com.app.zhihuizhijiao.bean.TypeListBean;
import com.app.zhihuizhijiao.bean.WrongTopicBean;
import com.app.zhihuizhijiao.listener.ExamListener;
import com.app.zhihuizhijiao.ui.adapter.DailyPracticeAdapter;
import com.app.zhihuizhijiao.ui.adapter.DoRecordItemAdapter;
import com.app.zhihuizhijiao.ui.adapter.WrongQuestionAdapter;
import com.app.zhihuizhijiao.update.fragment.NewQuestionDetailsFragment;
import com.app.zhihuizhijiao.utils.QuestionPopup;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的题库（subject_id）：做题记录、错题、每日一练三个 tab；记录和错题可按试卷类型筛选；学习计划入口。
 */
public class MyQuestionActivity extends BaseActivity implements ExamListener {
    /**
     * showTab relies on this order: index 0 records, 1 wrong questions and 2 daily, matching its
     * paths array.
     */
    static final int[] TABS = {R.id.tv_Record, R.id.tv_Wrong, R.id.tv_Daily};

    /**
     * From the subject_id extra; sent with every tab request and passed on to StudyPlanActivity.
     */
    String subjectId;
    /**
     * Null means no filter; set from the chosen popup item, whose id is null for the first entry.
     */
    String typeId;
    /**
     * Index of the tab last shown, so a filter change reloads the same tab.
     */
    int tab;
    RecyclerView rvMyQuestion;
    /**
     * Starts with the all types entry added in initView; onExamTypesLoaded appends the loaded
     * types after it.
     */
    final List<QuestionPopBean> types = new ArrayList<>();
    final DoRecordItemAdapter recordAdapter = new DoRecordItemAdapter(R.layout.do_record_item, null);
    final WrongQuestionAdapter wrongAdapter = new WrongQuestionAdapter(R.layout.wrong_question_item, null);
    final DailyPracticeAdapter dailyAdapter = new DailyPracticeAdapter(R.layout.daily_practice_item, null);

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_question;
    }

    @Override
    public void initView() {
        subjectId = getIntent().getStringExtra("subject_id");
        rvMyQuestion = findViewById(R.id.rv_My_Question);
        rvMyQuestion.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Plan).setOnClickListener(v -> startActivity(new Intent(this, StudyPlanActivity.class).putExtra("subject_id", subjectId)));
        for (int i = 0; i < TABS.length; i++) {
            // Copied to an effectively final local so each lambda captures its own index.
            int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(index));
        }
        // Its null id clears typeId when chosen, so later record and wrong requests carry no
        // type_id.
        types.add(new QuestionPopBean(null, "全部类型"));
        ImageView arrow = findViewById(R.id.img_Arrow);
        findViewById(R.id.tv_Filter).setOnClickListener(v -> new QuestionPopup(this, item -> {
            typeId = item.getId();
            ((TextView) findViewById(R.id.tv_Filter)).setText(item.getName());
            showTab(tab);
        }, types, arrow).showPopupWindow(v));
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TakeNotesBean.ExamBean exam = recordAdapter.getData().get(position).getExam();
            // The row's txt_btn_a child opens ExamTopicsActivity; any other child view opens
            // MyQuestionItemActivity, both with the exam's id and name.
            Intent intent = new Intent(this, view.getId() == R.id.txt_btn_a ? ExamTopicsActivity.class : MyQuestionItemActivity.class);
            startActivity(intent.putExtra("exam_id", exam.getId()).putExtra("title", exam.getName()));
        });
        wrongAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, MyQuestionItemActivity.class)
                .putExtra("exam_id", wrongAdapter.getData().get(position).getExam_id())
                .putExtra("title", wrongAdapter.getData().get(position).getExam().getName())));
        dailyAdapter.setOnItemChildClickListener((adapter, view, position) ->
                NewQuestionDetailsFragment.openPaper(this, dailyAdapter.getData().get(position), "每日一练"));
        // The types arrive through onExamTypesLoaded; the other ExamListener callbacks do nothing
        // here.
        new ExamRequester().loadExamTypes(this, 0, this);
        showTab(0);
    }

    void showTab(int index) {
        tab = index;
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(getResources().getColor(i == index ? R.color.q_red : R.color.q_entry));
        }
        // The filter row is hidden only for the daily tab, whose request ignores typeId.
        findViewById(R.id.ll_Filter).setVisibility(index == 2 ? View.GONE : View.VISIBLE);
        String[] paths = {"/mv1/user/exam-record", "/mv1/user/wrong-exam", "/mv1/exam/index-new"};
        com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.b_2.b("https://api.edu-platform.example" + paths[index])
                .a(MyQuestionActivity.class.getSimpleName())
                .a("subject_id", subjectId, new boolean[0]);
        // The daily request always sends type_id 3 and page 1; the other two send typeId only when
        // it is set.
        if (index == 2) {
            request.a("type_id", "3", new boolean[0]).a("page", 1, new boolean[0]);
        } else if (typeId != null) {
            request.a("type_id", typeId, new boolean[0]);
        }
        // Parsing runs inside MyQuestionCallback, which catches exceptions, so a reply without a
        // data object is logged rather than thrown.
        Gson gson = new Gson();
        if (index == 0) {
            // Each branch puts its adapter on the view before sending, so the reply fills the
            // adapter already on screen.
            rvMyQuestion.setAdapter(recordAdapter);
            request.a(new MyQuestionCallback(this, body -> recordAdapter.setNewData(gson.fromJson(body, TakeNotesBean.class).getData().getList())));
        } else if (index == 1) {
            rvMyQuestion.setAdapter(wrongAdapter);
            request.a(new MyQuestionCallback(this, body -> wrongAdapter.setNewData(gson.fromJson(body, WrongTopicBean.class).getData().getList())));
        } else {
            rvMyQuestion.setAdapter(dailyAdapter);
            request.a(new MyQuestionCallback(this, body -> dailyAdapter.setNewData(gson.fromJson(body, ExaminationPaperBean.class).getData().getList())));
        }
    }

    @Override
    public void onExamTypesLoaded(List<TypeListBean.DataBean> list) {
        // Appended in reply order after the entries already in types.
        for (TypeListBean.DataBean type : list) {
            types.add(new QuestionPopBean(type.getId(), type.getName()));
        }
    }

    @Override
    public void onExamsLoaded(List<ExaminationPaperListBean> list) {
    }

    @Override
    public void onSectionsLoaded(List<SectionBean.DataBean.ListBean> list) {
    }

    @Override
    public void onSectionLoaded(List<SectionBean.DataBean.ListBean.ListDataBean> list) {
    }

    @Override
    public void onSubjectsLoaded(List<SubjectBean.DataBean> data) {
    }

    @Override
    public void onYearsLoaded(List<Integer> years) {
    }

    @Override
    public void onNoMoreData() {
    }
}
