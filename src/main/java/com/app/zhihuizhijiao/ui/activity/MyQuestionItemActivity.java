/*
 * Lists the wrong questions of one exam and lets the user retry them, review them or delete them.
 * Each row carries its own checked and edit flags. The edit button flips editing, shows or hides
 * the delete button and copies the flag onto every row. Taps on a row's other child views toggle
 * its checked flag. delete collects the checked rows, sends their ids joined by commas, and
 * removes those same row objects from the adapter only once the reply succeeds.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.WrongTopicBean;
import com.app.zhihuizhijiao.ui.adapter.WrongTopicAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 一套试卷的错题记录（exam_id）：重做、看解析（网页回顾错题）；编辑模式下勾选后删除。
 */
public class MyQuestionItemActivity extends BaseActivity {
    WrongTopicAdapter adapter;
    /**
     * Starts false and is copied into every row each time the edit button toggles it.
     */
    boolean editing;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_question_item;
    }

    @Override
    public void initView() {
        String examId = getIntent().getStringExtra("exam_id");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv_Wrong_Topic);
        adapter = new WrongTopicAdapter(R.layout.wrong_topic_item, null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // One listener serves both a row tap and the analysis child view, which calls its
        // onItemClick directly with the same arguments.
        MyQuestionItemClickListener review = new MyQuestionItemClickListener(this);
        adapter.setOnItemClickListener(review);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            WrongTopicBean.DataBean.ListBean item = adapter.getData().get(position);
            if (view.getId() == R.id.tv_Anew) {
                startActivity(new Intent(this, ExamTopicsActivity.class).putExtra("exam_id", item.getExam_id())
                        .putExtra("title", item.getExam().getName()));
            } else if (view.getId() == R.id.tv_Analysis) {
                review.onItemClick(a, view, position);
            } else {
                item.setChecked(!item.isChecked());
                adapter.notifyItemChanged(position);
            }
        });
        findViewById(R.id.tv_Edit).setOnClickListener(v -> {
            editing = !editing;
            ((TextView) v).setText(editing ? "完成" : "编辑");
            findViewById(R.id.tv_Delete).setVisibility(editing ? View.VISIBLE : View.GONE);
            for (WrongTopicBean.DataBean.ListBean item : adapter.getData()) {
                item.setEdit(editing);
            }
            // Every row's edit flag changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_Delete).setOnClickListener(v -> delete());
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/user/wrong-exam")
                .a(MyQuestionItemActivity.class.getSimpleName())
                .a("exam_id", examId, new boolean[0])
                .a(new MyQuestionCallback(this, body -> adapter.setNewData(new Gson().fromJson(body, WrongTopicBean.class).getData().getList())));
    }

    void delete() {
        // chosen keeps the row objects for removal after success, ids the strings sent; checked
        // rows with ids 7 and 9 send "7,9".
        List<WrongTopicBean.DataBean.ListBean> chosen = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (WrongTopicBean.DataBean.ListBean item : adapter.getData()) {
            if (item.isChecked()) {
                chosen.add(item);
                ids.add(item.getId());
            }
        }
        // With nothing checked no request is sent.
        if (ids.isEmpty()) {
            return;
        }
        com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/user/wrong-exam/delete")
                .a(MyQuestionItemActivity.class.getSimpleName())
                .a("ids", String.join(",", ids), new boolean[0])
                .a(new MyQuestionCallback(this, body -> {
                    // Removal waits for a successful reply; on failure the rows stay and
                    // MyQuestionCallback only logs the message.
                    adapter.getData().removeAll(chosen);
                    adapter.notifyDataSetChanged();
                }));
    }
}
