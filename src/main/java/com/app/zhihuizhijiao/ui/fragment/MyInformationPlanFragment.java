/*
 * Lists the user's question banks for the subject_id taken from the host activity's intent. Clicks
 * on row buttons go to MyInformationPlanItemChildClickListener. The reply is parsed and placed
 * straight into the adapter.
 */
package com.app.zhihuizhijiao.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.MyQuestionBankBean;
import com.app.zhihuizhijiao.ui.activity.MyQuestionCallback;
import com.app.zhihuizhijiao.ui.adapter.MyQuestionBankAdapter;
import com.google.gson.Gson;

/**
 * 新建学习计划：从我的题库里选一个题库。
 */
public class MyInformationPlanFragment extends BaseFragment {
    MyQuestionBankAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
    }

    @Override
    protected void initView() {
        RecyclerView rv = getView().findViewById(R.id.rv_Plan);
        adapter = new MyQuestionBankAdapter(R.layout.my_information_plan_item, null);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty layout shows until data arrives, and again whenever the list is empty.
        adapter.setEmptyView(R.layout.default_layout, rv);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new MyInformationPlanItemChildClickListener(this));
        // Tagged with the activity's class name. On success, the body is parsed with Gson and
        // data.list replaces the adapter's rows.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/user/question-bank")
                .a(getActivity().getClass().getSimpleName())
                .a("subject_id", getActivity().getIntent().getStringExtra("subject_id"), new boolean[0])
                .a(new MyQuestionCallback(getActivity(), body -> adapter.setNewData(new Gson().fromJson(body, MyQuestionBankBean.class).getData().getList())));
    }
}
