/*
 * Shows exam papers for a classroom and question type as a paged list with keyword search.
 * initView reads the arguments and requests page 1, and onDataLoaded appends each page that
 * arrives. The load-more listener advances page, while search clears the list and starts again at
 * page 1 with the new keyword. page and searchKeyword are shared with the load-more listener, so
 * both paths query with the same filter.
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
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.contract.QuestionBankDetailsView;
import com.app.zhihuizhijiao.presenter.QuestionBankDetailsPresenter;
import com.app.zhihuizhijiao.presenter.QuestionBankDetailsPresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.QuestionBankDetailsAdapter;
import com.app.zhihuizhijiao.ui.custom_view.LoadMoreView;

import java.util.List;

public class QuestionBankDetailsFragment extends BaseFragment implements QuestionBankDetailsView {
    @BindView(R.id.rv_QuestionBankDetails)
    RecyclerView rvQuestionBankDetails;
    /**
     * 1-based page of the last request; load-more increments it before requesting.
     */
    int page = 1;
    /**
     * Null until search is called, so the first load sends a null keyword.
     */
    String searchKeyword;
    QuestionBankDetailsAdapter adapter;
    QuestionBankDetailsPresenter presenter;
    String title;
    String classroomId;
    String typeId;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.question_bank_details_list;
    }

    @Override
    protected void initView() {
        // The arguments must be present: a missing bundle fails here, and missing keys leave
        // title, classroomId or typeId null.
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        classroomId = bundle.getString("classroom_id");
        typeId = bundle.getString("type_id");
        presenter = new QuestionBankDetailsPresenterImpl(this);
        adapter = new QuestionBankDetailsAdapter(R.layout.question_bank_details_item, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvQuestionBankDetails.setLayoutManager(layoutManager);
        // This empty view shows while the adapter has no items.
        adapter.setEmptyView(R.layout.default_layout, rvQuestionBankDetails);
        rvQuestionBankDetails.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView());
        // The listener reads and advances this fragment's page field.
        adapter.setOnLoadMoreListener(new QuestionBankDetailsLoadMoreListener(this), rvQuestionBankDetails);
        adapter.setOnItemChildClickListener(new QuestionBankDetailsItemChildClickListener(this));
        presenter.loadPage(page, searchKeyword, classroomId, typeId, getActivity());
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
        presenter.onDestroy();
    }

    @Override
    public void onDataLoaded(List<ExaminationPaperListBean> data) {
        // Stops the load-more spinner before appending; a page 1 from initView or search is simply
        // added to the list.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(data);
    }

    @Override
    public void onLoadMoreEnd() {
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    public void search(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        // Clears the list and starts again at page 1.
        adapter.setNewData(null);
        page = 1;
        presenter.loadPage(page, searchKeyword, classroomId, typeId, getActivity());
    }
}
