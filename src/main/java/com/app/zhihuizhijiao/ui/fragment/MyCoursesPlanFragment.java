/*
 * Shows the user's courses with status "effective", page by page. initView sets up the list with a
 * custom load-more view and MyCoursesLoadMoreListener, creates the presenter and requests the
 * current page. onCourses receives each page. The page field decides whether a result replaces or
 * extends the list, so it must already hold the reply's page when onCourses runs.
 */
package com.app.zhihuizhijiao.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.contract.MyCoursesView;
import com.app.zhihuizhijiao.presenter.MyCoursesPresenter;
import com.app.zhihuizhijiao.ui.adapter.MyCoursesPlanAdapter;
import com.app.zhihuizhijiao.ui.custom_view.CustomLoadMoreView;
import com.app.zhihuizhijiao.update.entity.CourseEntity;

import java.util.List;

/**
 * 学习计划里的课程：有效期内的我的课程，分页。
 */
public class MyCoursesPlanFragment extends BaseFragment implements MyCoursesView {

    MyCoursesPlanAdapter adapter;
    MyCoursesPresenter presenter;
    /**
     * Starts at 1, so the first result replaces whatever the adapter held.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
    }

    @Override
    protected void initView() {
        RecyclerView rv = getView().findViewById(R.id.rv_Plan);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyCoursesPlanAdapter();
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new MyCoursesLoadMoreListener(this), rv);
        presenter = new MyCoursesPresenter(this);
        presenter.loadCourses(page, "effective", getActivity());
    }

    @Override
    public void onCourses(List<CourseEntity.DataBean.ListBeanX> list) {
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page with fewer than 10 rows, such as 7, is the last one, so load-more stops. Exactly
        // 10 rows allows another request.
        if (list.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is told before super.onDestroy, while the fragment is still intact.
        presenter.onDestroy();
        super.onDestroy();
    }
}
