/*
 * Shows the user's saved live items in a list and opens the live page for a tapped item. initView
 * builds the adapter with an empty-state layout, attaches it, and then requests the favorites
 * endpoint. The response body is parsed with Gson into CollectingBean, and its list replaces the
 * adapter data. View binding happens in onCreateView and is released in onDestroyView, so
 * rvCollect is usable only between those calls.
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

import android.content.Intent;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CollectingBean;
import com.app.zhihuizhijiao.ui.activity.LiveActivity;
import com.app.zhihuizhijiao.ui.activity.MyQuestionCallback;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.ui.adapter.CollectLiveAdapter;
import com.google.gson.Gson;

/**
 * Lists saved live items (/mv1/user/favorite-live); a tap opens the live.
 */
public class CollectLiveFragment extends BaseFragment {
    private CollectLiveAdapter adapter;
    @BindView(R.id.rv_Collect)
    RecyclerView rvCollect;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.collect;
    }

    @Override
    protected void initView() {
        // The adapter starts with null data, so the empty view shows until the response arrives.
        adapter = new CollectLiveAdapter(R.layout.collect_live_item, null);
        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvCollect);
        rvCollect.setAdapter(adapter);
        // The tap reads the id and classroom id from the adapter's current data at that position
        // and passes them as the "live_id" and "classroom_id" extras.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(getActivity(), LiveActivity.class)
                .putExtra("live_id", adapter.getData().get(position).getId()).putExtra("classroom_id", adapter.getData().get(position).getClassroom_id())));
        // setNewData replaces rather than appends, so each response shows one complete list.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/user/favorite-live").a(getActivity().getClass().getSimpleName())
                .a(new MyQuestionCallback(getActivity(), body -> adapter.setNewData(new Gson().fromJson(body, CollectingBean.class).getData().getList())));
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
    }
}
