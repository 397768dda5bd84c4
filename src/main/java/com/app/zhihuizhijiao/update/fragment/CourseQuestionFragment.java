/*
 * Lists questions for one class in a refreshable RecyclerView and lets the user post a new one.
 * initView reads the class id, creates the presenter, requests the first page of 20, builds the
 * list and hooks up the send button. The presenter calls back into onQuestionsLoaded with each
 * page and into onMessageSent after a post. Both pull-to-refresh and a successful post reset to
 * page 1, clear questionList and request it again, while loaded pages are appended to the same
 * list the adapter shows.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.data.contract.QuestionContract;
import com.app.zhihuizhijiao.data.presenter.QuestionPresenter;
import com.app.zhihuizhijiao.update.adapter.CourseQuestionAdapter;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.d_2;

import java.util.ArrayList;
import java.util.List;

public class CourseQuestionFragment extends BaseFragment implements QuestionContract.QuestionView {


    @BindView(R.id.rv_course_question)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_question)
    EditText editText;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Shared with the adapter; every reset clears this list in place instead of replacing it, so
     * the adapter keeps seeing the same object.
     */
    private List<QuestionEntity.DataBean.ListBean> questionList;
    private CourseQuestionAdapter adapter;
    private View emptyView;
    /**
     * Set back to 1 on every reset; onQuestionsLoaded reads it to tell the first page from later
     * ones.
     */
    int pageIndex = 1;
    String classId;
    QuestionPresenter presenter;

    /**
     * The system re-creates the fragment through this constructor; the class id comes back from
     * the arguments.
     */
    public CourseQuestionFragment() {
    }

    /**
     * Stores the id in the arguments so it can still be read after the system re-creates the
     * fragment through the no-argument constructor.
     */
    public CourseQuestionFragment(String classId) {
        Bundle args = new Bundle();
        args.putString("classId", classId);
        setArguments(args);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_question;
    }

    @Override
    protected void initView() {
        // onQuestionsLoaded uses questionList, adapter and emptyView, which initList creates
        // further down.
        classId = getArguments().getString("classId");
        presenter = new QuestionPresenter(this);
        // Page and size are passed as strings; the page here is always "1", not pageIndex.
        presenter.loadQuestions(classId, "1", "20", getActivity());

        initList();

        tvSend.setOnClickListener(new CourseQuestionSendListener(this));
    }

    private void initList() {
        questionList = new ArrayList<>();
        adapter = new CourseQuestionAdapter(questionList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Inflated without a parent and handed to the adapter as its empty view; showEmptyView
        // later changes the children inside it.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.status_layout, null);
        adapter.setEmptyView(emptyView);

        refreshLayout.a((d_2) layout -> {
            // Clears the list and notifies the adapter before requesting, so old rows are gone
            // while the first page reloads; the same reset steps, including layout.o(true), appear
            // in onMessageSent.
            pageIndex = 1;
            questionList.clear();
            adapter.notifyDataSetChanged();
            layout.o(true);
            presenter.loadQuestions(classId, "1", "20", getActivity());
        });
        refreshLayout.a(new CourseQuestionLoadMoreListener(this));
        adapter.setOnItemChildClickListener(new CourseQuestionItemChildClickListener(this));
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet; then there is no window
        // token to use and nothing is done.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showEmptyView() {
        // Switches the shared empty view from its loading child to its empty child and sets the
        // hint text; it relies on initList having created emptyView.
        emptyView.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        emptyView.findViewById(R.id.status_loading).setVisibility(View.GONE);
        TextView textView = emptyView.findViewById(R.id.tv_status_hint);
        textView.setText("暂无相关提问");
    }

    @Override
    public void onQuestionsLoaded(QuestionEntity questionEntity) {
        // These two calls run first on every response, before any branch, so they happen whatever
        // the response holds.
        refreshLayout.c();
        refreshLayout.f();

        if (questionEntity.getData() != null && questionEntity.getData().getList() != null) {
            // An empty first page means there are no questions at all, so the empty view is shown;
            // an empty later page goes to refreshLayout.o(false) and leaves the list as it is.
            if (questionEntity.getData().getList().size() == 0) {
                if (pageIndex == 1) {
                    showEmptyView();
                } else {
                    refreshLayout.o(false);
                }
            } else {
                questionList.addAll(questionEntity.getData().getList());
                adapter.notifyDataSetChanged();
            }
        } else {
            // Missing data on a later page changes nothing.
            if (pageIndex == 1) {
                showEmptyView();
            }
        }
    }

    @Override
    public void onMessageSent(String messageId) {
        // Runs after a post succeeds: it clears the input and hides the keyboard, then reloads
        // from page 1 so the new question shows up in the freshly loaded list.
        editText.setText("");
        hideKeyboard();

        pageIndex = 1;
        questionList.clear();
        adapter.notifyDataSetChanged();
        refreshLayout.o(true);
        presenter.loadQuestions(classId, "1", "20", getActivity());
    }
}
