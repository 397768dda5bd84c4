/*
 * Paged list of course combos for one subject. initView reads the subject id, sets up the adapter
 * with a custom load-more footer, and asks the presenter for page 1. Each load-more request
 * increments pageNum and fetches the next page. The presenter answers through showCurriculumList,
 * which appends rows, or through showNoMoreData, which ends paging. Tapping a row opens
 * ComboDetailActivity for that combo.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.app.zhihuizhijiao.contract.CurriculumView;
import com.app.zhihuizhijiao.presenter.CurriculumPresenter;
import com.app.zhihuizhijiao.presenter.CurriculumPresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.CourseCenterAdapter;
import com.app.zhihuizhijiao.ui.custom_view.CustomLoadMoreView;

import java.util.List;

/**
 * 课程中心（首页“更多”推荐课程打开，带 subject_id）：该科目的课程套餐分页列表，点击打开套餐详情。
 */
public class CourseCenterActivity extends BaseActivity implements CurriculumView {

    RecyclerView rvCurriculum;
    CourseCenterAdapter adapter;
    CurriculumPresenter presenter;
    String subjectId;
    /**
     * Last page requested; it starts at 1 and is never reset in this class.
     */
    int pageNum = 1;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_course_center;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText("课程中心");
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        subjectId = getIntent().getStringExtra("subject_id");
        rvCurriculum = findViewById(R.id.rv_Curriculum);
        adapter = new CourseCenterAdapter(R.layout.recommended_item, null);
        rvCurriculum.setLayoutManager(new LinearLayoutManager(this));
        rvCurriculum.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new CourseCenterItemClickListener(this));
        adapter.setOnLoadMoreListener(new CourseCenterLoadMoreListener(this), rvCurriculum);
        presenter = new CurriculumPresenterImpl(this);
        // loadMore sends the same arguments except the page number.
        presenter.loadCourseList(pageNum, 2, subjectId, this);
    }

    final void loadMore() {
        // Incremented before the request, so the first load-more asks for page 2.
        pageNum++;
        presenter.loadCourseList(pageNum, 2, subjectId, this);
    }

    @Override
    public void showCurriculumList(List<ComboPackageBean.DataBean.ListBean> list) {
        adapter.loadMoreComplete();
        // addData appends, so earlier pages stay on screen; loadMoreComplete resets the footer so
        // the next page can be requested.
        adapter.addData(list);
    }

    @Override
    public void showNoMoreData() {
        adapter.loadMoreEnd();
    }

    @Override
    public void showBanner(String img, String url) {
    }

    @Override
    public void onRefreshData(List<CurriculumBean.DataBean.ListBean> listBeans) {
    }

    @Override
    public void finishRefresh() {
        // Resets the load-more footer when the presenter reports that a refresh has finished.
        adapter.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter cleanup runs after the activity's own teardown.
        presenter.onDestroy();
    }
}
