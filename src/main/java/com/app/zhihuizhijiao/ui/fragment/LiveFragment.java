/*
 * Pages through live courses for the subject_id argument. initView sets up the adapter and asks
 * for page 1, and load-more asks for page + 1. LiveCourseListCallback passes each reply back to
 * showLiveList along with the page it asked for. showLiveList records that page, replaces the list
 * for page 1 or appends otherwise, and ends loading when fewer than 10 rows arrive.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.app.zhihuizhijiao.ui.activity.LiveActivity;
import com.app.zhihuizhijiao.ui.adapter.LiveNoticeAdapter;
import com.lzy.okgo.OkGo;

import java.util.List;

/**
 * 直播课列表（LiveListActivity 里）：按科目分页列出直播，点一行打开直播详情。
 */
public class LiveFragment extends BaseFragment {
    RecyclerView rvLive;
    TextView tvTitle;
    public LiveNoticeAdapter adapter;
    /**
     * Last page shown. It changes only when a reply arrives, so after a failed request the next
     * load-more asks for the same page again.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initView() {
        tvTitle.setText("直播课");
        adapter = new LiveNoticeAdapter(R.layout.live_notice_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLive.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openLive(position));
        // Asks for the page after the last one shown. For example, with page 2 shown this requests
        // 3.
        adapter.setOnLoadMoreListener(() -> loadLiveList(page + 1), rvLive);
        loadLiveList(1);
    }

    //加载直播列表
    final void loadLiveList(int page) {
        OkGo.b("https://api.edu-platform.example/mv1/live-course/list")
                .a(LiveFragment.class.getSimpleName())
                .a("subject_id", getArguments() == null ? null : getArguments().getString("subject_id"), new boolean[0])
                .a("page", page, new boolean[0])
                .a(new LiveCourseListCallback(this, getActivity(), page));
    }

    final void showLiveList(int page, List<ToDayLiveBean.DataBean.ListBean> list) {
        this.page = page;
        // Page 1 replaces the data, even with a null list. Later pages append only a non-null
        // list.
        if (page == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // 一页 10 条，不满一页就是最后一页
        if (list == null || list.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * position indexes adapter.getData(), so it must be a row position from the adapter's click
     * callback.
     */
    final void openLive(int position) {
        Intent intent = new Intent(getActivity(), LiveActivity.class);
        intent.putExtra("live_id", adapter.getData().get(position).getLive_id());
        intent.putExtra("classroom_id", adapter.getData().get(position).getClassroom_id());
        // SINGLE_TOP reuses a LiveActivity already at the top of the task instead of stacking
        // another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        // Only the back button is handled here, and it closes the host activity.
        if (view.getId() == R.id.tv_Back) {
            getActivity().finish();
        }
    }
}
