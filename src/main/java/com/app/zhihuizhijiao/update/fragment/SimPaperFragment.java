/*
 * Shows simulated exam papers for one subject. newInstance stores the subject id in the arguments,
 * and initView reads it back, sends the request and sets up the list with an empty-state view.
 * SimPaperClassroomsCallback handles the response and is given this fragment, and row taps go to
 * SimPaperItemClickListener.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.update.adapter.SimPaperItemAdapter;
import com.lzy.okgo.OkGo;

public class SimPaperFragment extends BaseFragment {

    @BindView(R.id.sim_rv)
    RecyclerView recyclerView;
    SimPaperItemAdapter adapter;
    private String subjectId;

    /**
     * Requests simulated exam papers for the subject; responses go to SimPaperClassroomsCallback,
     * tagged with this class name.
     */
    private void loadPapers(String subjectId){
        OkGo.b("https://api.learning.example/mv1/user/class-room-simulate-exam")
                .a(SimPaperFragment.class.getSimpleName()).a("subject_id", subjectId, new boolean[0])
                .a(new SimPaperClassroomsCallback(this, getActivity()));
    }

    /**
     * initView reads "subject_id" from the arguments set here.
     */
    public static SimPaperFragment newInstance(String subject_id) {
        Bundle args = new Bundle();
        args.putString("subject_id", subject_id);
        SimPaperFragment simPaperFragment = new SimPaperFragment();
        simPaperFragment.setArguments(args);
        return simPaperFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sim_paper;
    }

    @Override
    protected void initView() {
        // Relies on the arguments set by newInstance; the id is passed on to the request
        // unchanged.
        subjectId = getArguments().getString("subject_id");
        loadPapers(subjectId);
        adapter = new SimPaperItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimPaperItemClickListener(this));

        // Inflated without a parent and passed to the adapter as its empty view, after the topic
        // icon and the two tip lines are set.
        View emptyView = getLayoutInflater().inflate(R.layout.new_default_layout, null);
        ImageView ivImg = emptyView.findViewById(R.id.iv_default_img);
        TextView tvTips1 = emptyView.findViewById(R.id.tv_default_tips_1);
        TextView tvTips2 = emptyView.findViewById(R.id.tv_default_tips_2);
        ivImg.setImageResource(R.mipmap.topic_default_icon);
        tvTips1.setText("暂无题库信息");
        tvTips2.setText("您还没有添加题库，快去添加吧~");
        adapter.setEmptyView(emptyView);

    }
}
