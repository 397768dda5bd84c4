/*
 * Lists the exclusive papers for one subject. Two handlers are given to the refresh layout: one
 * clears the list and loads page 1, the other loads page + 1. The subject id read from the intent
 * is sent with every request. The reply goes to a SecretPapersCallback that holds this activity
 * and a flag saying whether the page is a further page. Tapping a paper that is paid for but not
 * bought shows a purchase popup instead of opening it.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.update.adapter.NewQuestionAdapter;
import com.app.zhihuizhijiao.utils.QuestionBuyPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 独家密卷：当前科目的密卷，下拉刷新、上拉加载；付费未购买的试卷先弹出购买。
 */
public class SecretPapersActivity extends BaseActivity {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_Secret_Papers)
    RecyclerView rvSecretPapers;

    NewQuestionAdapter adapter;
    /**
     * Page counter used by the handler that passes isLoadMore true, which asks for page + 1;
     * starting at 1, its first request is page 2.
     */
    int page = 1;
    String subjectId;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_secret_papers;
    }

    @Override
    public void initView() {
        // Read once here and reused by every later loadPapers call.
        subjectId = getIntent().getStringExtra("subject_id");
        adapter = new NewQuestionAdapter();
        rvSecretPapers.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, rvSecretPapers);
        rvSecretPapers.setAdapter(adapter);
        // Rows are dropped before page 1 is requested with isLoadMore false, so the refreshed list
        // starts empty.
        mSmartRefreshLayout.a((com.scwang.smartrefresh.layout.c.d_2) layout -> {
            // 刷新从第一页重新开始
            adapter.getData().clear();
            loadPapers(1, false);
        });
        mSmartRefreshLayout.a((com.scwang.smartrefresh.layout.c.b_2) layout -> loadPapers(page + 1, true));
        adapter.setOnItemClickListener((a, view, position) -> {
            ExaminationPaperListBean paper = adapter.getData().get(position);
            // Only is_free "2" with paid_status 0 is stopped; is_free "2" with paid_status 1, or
            // any other is_free value, goes straight to the exam.
            if ("2".equals(paper.getIs_free()) && paper.getPaid_status() == 0) {
                new QuestionBuyPopup(this, paper).setPopupGravity(Gravity.CENTER).showPopupWindow();
                return;
            }
            // The whole paper bean is passed as the exam_data extra, and the title extra is fixed
            // to the exclusive-papers label.
            Intent intent = new Intent(this, ExamTopicsActivity.class);
            intent.putExtra("exam_data", paper);
            intent.putExtra("title", "独家密卷");
            startActivity(intent);
        });
        // First load when the screen opens: page 1 without the clear step, since the list is still
        // empty.
        loadPapers(1, false);
    }

    /**
     * Inside this method, page is the parameter and not the field.
     */
    void loadPapers(int page, boolean isLoadMore) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/exam/secret")
                .a(SecretPapersActivity.class.getSimpleName())
                .a("subject_id", subjectId, new boolean[0])
                .a("page", page, new boolean[0])
                .a(new SecretPapersCallback(this, this, isLoadMore));
    }

    /**
     * Reached through SecretPapersActivity_ViewBinding for the back image; any other view id does
     * nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_Back) {
            finish();
        }
    }
}
