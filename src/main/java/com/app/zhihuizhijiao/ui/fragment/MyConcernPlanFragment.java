/*
 * Shows the user's plans in a list filled by one network request made in initView. The list starts
 * empty with a placeholder view. The request's callback parses the body into PlanBean and hands
 * its list to the adapter. One shared instance is handed out until its view is destroyed.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.PlanBean;
import com.app.zhihuizhijiao.ui.activity.MyQuestionCallback;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.ui.adapter.MyConcernPlanAdapter;
import com.google.gson.Gson;

public class MyConcernPlanFragment extends BaseFragment {
    private MyConcernPlanAdapter adapter;
    @BindView(R.id.rv_Plan)
    RecyclerView rvPlan;
    Unbinder unbinder;
    /**
     * Shared single instance, created lazily by getInstance and dropped with its view, so a new
     * screen gets a new fragment.
     */
    private static MyConcernPlanFragment instance;

    public static MyConcernPlanFragment getInstance() {
        if (instance == null) {
            instance = new MyConcernPlanFragment();
        }

        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
    }

    @Override
    protected void initView() {
        adapter = new MyConcernPlanAdapter(R.layout.my_concern_plan_item, null);
        rvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is set before any data exists, so the placeholder shows until setNewData
        // supplies a non-empty list.
        adapter.setEmptyView(R.layout.default_layout, rvPlan);
        rvPlan.setAdapter(adapter);
        // The lambda gets the raw body. Parsing, getData and getList are chained, so a body
        // lacking data throws inside the callback instead of reaching the adapter.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/user/plan").a(getActivity().getClass().getSimpleName())
                .a(new MyQuestionCallback(getActivity(), body -> adapter.setNewData(new Gson().fromJson(body, PlanBean.class).getData().getList())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        instance = null;
    }
}
