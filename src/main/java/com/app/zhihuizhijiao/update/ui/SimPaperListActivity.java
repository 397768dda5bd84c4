/*
 * Lists the user's simulated exam papers for the classroom named by the "classroom_id" extra.
 * initView builds a SimPaperAdapter whose empty view shows an image and the "暂无题库信息" tip. It then
 * sends the classroom id to the simulate-exam-paper endpoint, with SimPaperListCallback handling
 * the response. It also wires the back button to finish and item clicks to
 * SimPaperItemClickListener.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.update.adapter.SimPaperAdapter;

/**
 * 模拟试卷列表
 */
public class SimPaperListActivity extends BaseActivity {
    @BindView(R.id.rv_simlist)
    RecyclerView recyclerView;
    SimPaperAdapter adapter;
    String classroomId;

    @Override
    public void initView() {
        classroomId = getIntent().getStringExtra("classroom_id");
        adapter = new SimPaperAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The adapter shows this layout while it has no items. Only the first tip line is kept,
        // and tips2 is hidden.
        View emptyLayout = getLayoutInflater().inflate(R.layout.new_default_layout, null);
        ImageView emptyImg = emptyLayout.findViewById(R.id.iv_default_img);
        TextView tips1 = emptyLayout.findViewById(R.id.tv_default_tips_1);
        TextView tips2 = emptyLayout.findViewById(R.id.tv_default_tips_2);
        tips2.setVisibility(View.GONE);
        emptyImg.setImageResource(R.mipmap.topic_default_icon);
        tips1.setText("暂无题库信息");
        adapter.setEmptyView(emptyLayout);

        // The request is started here, before the item click listener is attached.
        loadSimPapers();

        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        adapter.setOnItemClickListener(new SimPaperItemClickListener(this));

    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_simpaper_list;
    }


    /**
     * classroomId comes from the intent extra read in initView.
     */
    private void loadSimPapers() {
        com.lzy.okgo.b_2.b("https://api.courses.example/mv1/user/simulate-exam-paper")
                .a(SimPaperListActivity.class.getSimpleName()).a("classroom_id", classroomId, new boolean[0])
                .a(new SimPaperListCallback(this, this));
    }
}
