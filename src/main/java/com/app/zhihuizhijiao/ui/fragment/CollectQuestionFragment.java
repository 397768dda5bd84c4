/*
 * Pages through the user's saved questions. The presenter fetches a page and reports back through
 * onCollectListLoaded, which appends the rows, or onNoMoreData, which ends load-more. The first
 * page is requested before the adapter is created, so a result must not be delivered until
 * initView has finished. Tapping an item and loading more are handled by separate listener objects
 * that hold this fragment.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.CollectingBean;
import com.app.zhihuizhijiao.contract.CollectView;
import com.app.zhihuizhijiao.presenter.CollectPresenter;
import com.app.zhihuizhijiao.presenter.CollectPresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.CollectQuestionAdapter;
import com.app.zhihuizhijiao.ui.custom_view.CustomLoadMoreView;

import java.util.List;

public class CollectQuestionFragment extends BaseFragment implements CollectView {

    CollectQuestionAdapter adapter;
    @BindView(R.id.rv_Collect)
    RecyclerView rvCollect;
    Unbinder unbinder;
    CollectPresenter presenter;
    /**
     * Page numbering starts at 1, and that is the page requested first.
     */
    int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.collect;
    }

    @Override
    protected void initView() {
        presenter = new CollectPresenterImpl(this);
        presenter.loadCollectList(currentPage, "", getActivity());
        adapter = new CollectQuestionAdapter(R.layout.collect_question_item, null);
        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A custom empty view with the collect icon and tip text is inflated here instead of the
        // plain default layout.
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = emptyView.findViewById(R.id.img_Icon);
        TextView tvTip = emptyView.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.mipmap.collect_default_icon);
        tvTip.setText("还没有相关收藏哦，快去看看吧~");
        adapter.setEmptyView(emptyView);
        rvCollect.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing rvCollect lets the adapter fire the load-more listener when the list is scrolled
        // to its end.
        adapter.setOnLoadMoreListener(new CollectQuestionLoadMoreListener(this), rvCollect);
        adapter.setOnItemClickListener(new CollectQuestionItemClickListener(this));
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
        // The presenter is released together with the view, after the bindings are cleared.
        presenter.onDestroy();
    }

    @Override
    public void onCollectListLoaded(List<CollectingBean.DataBean.ListBean> list) {
        // Only a page that arrives during a load-more needs loadMoreComplete. The first page
        // arrives while no load-more is running and is simply appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void onNoMoreData() {
        // loadMoreEnd switches the footer to its end state so no further pages are requested; it
        // is skipped when load-more is disabled.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }
}
