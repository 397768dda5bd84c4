/*
 * Runs the answers screen for one course question, which arrives as a Serializable intent extra.
 * initView shows the question's author and text and asks CommentPresenter for the first page of up
 * to 10 answers. showComments appends each page it receives. showSendResult clears the input after
 * an answer is sent and reloads from page 1.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.data.contract.CommentContract;
import com.app.zhihuizhijiao.data.presenter.CommentPresenter;
import com.app.zhihuizhijiao.update.adapter.CommentDetailsAdapter;
import com.app.zhihuizhijiao.update.entity.CommentEntity;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 一条课程提问的全部回答：上方是提问，下面分页（每页 10 条）列出回答，底部可以回答。
 */
public class CommentDetailsActivity extends BaseActivity implements CommentContract.CommentView {

    String questionId;
    /**
     * The page number sent with each load. It starts at 1 and showSendResult sets it back to 1.
     */
    int page = 1;
    CommentPresenter presenter;
    CommentDetailsAdapter adapter;
    SmartRefreshLayout refreshLayout;
    EditText editText;

    public static void start(Context context, QuestionEntity.DataBean.ListBean question) {
        Intent intent = new Intent(context, CommentDetailsActivity.class);
        intent.putExtra("question", question);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_comment_details;
    }

    @Override
    public void initView() {
        QuestionEntity.DataBean.ListBean question = (QuestionEntity.DataBean.ListBean) getIntent().getSerializableExtra("question");
        questionId = question.getId();
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new CommentDetailsBackListener(this));
        ((TextView) findViewById(R.id.tv_name)).setText(question.getUserName());
        ((TextView) findViewById(R.id.tv_question_content)).setText(question.getContent());
        editText = findViewById(R.id.et_question);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Starts with no data. Answers are added later by showComments.
        adapter = new CommentDetailsAdapter(null);
        RecyclerView recyclerView = findViewById(R.id.rv_fragment_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.a(new CommentDetailsLoadMoreListener(this));
        findViewById(R.id.tv_send).setOnClickListener(new CommentDetailsSendClickListener(this));
        presenter = new CommentPresenter(this);
        // The page number is sent as a string, along with "10", the page size that showComments
        // compares against.
        presenter.loadComments(questionId, String.valueOf(page), "10", this);
    }

    @Override
    public void showComments(CommentEntity commentEntity) {
        // Called before the null check, so it runs even when the response has no list.
        refreshLayout.f();
        if (commentEntity.getData() == null || commentEntity.getData().getList() == null) {
            return;
        }
        adapter.addData(commentEntity.getData().getList());
        // A page with fewer than 10 answers means there are no more to load. For example, 7
        // answers lead to o(false), while exactly 10 leave it as it was.
        if (commentEntity.getData().getList().size() < 10) {
            refreshLayout.o(false);
        }
    }

    @Override
    public void showLikeResult(String data) {
    }

    /**
     * 回答已发出：清空输入，从第一页重新加载。
     */
    @Override
    public void showSendResult(String data) {
        editText.setText("");
        // Returns to the first page, because new answers would shift the pages already loaded.
        page = 1;
        // Empties the list before reloading, so the first page is not added on top of the old
        // rows.
        adapter.setNewData(null);
        refreshLayout.o(true);
        presenter.loadComments(questionId, String.valueOf(page), "10", this);
    }
}
