/*
 * Paged list of public classes for one subject. page is shared state: refresh sets it to 1,
 * load-more advances it, and loadClasses always requests the current value. Each reply comes back
 * through a callback that remembers its own page number and calls showClasses, which either
 * replaces or appends rows and decides whether more pages remain.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.AuditionCourseBean;
import com.app.zhihuizhijiao.ui.adapter.PublicClassAdapter;
import com.app.zhihuizhijiao.ui.custom_view.PullDownRefreshLayout;
import com.lzy.okgo.OkGo;

import java.util.List;

/**
 * 公开课（首页“更多”公开课和试听课打开，带 subject_id）：按科目分页的公开课列表，下拉刷新、上拉加载更多，
 * 点一行打开课程播放。
 */
public class PublicClassActivity extends BaseActivity {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;
    @BindView(R.id.rv_Class)
    RecyclerView rvClass;

    PublicClassAdapter adapter;
    String subjectId;
    /**
     * Starts at 1, and the first request in initView uses it unchanged.
     */
    int page = 1;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_public_class;
    }

    @Override
    public void initView() {
        tvTitle.setText(getTitle());
        subjectId = getIntent().getStringExtra("subject_id");
        // Created with no data; the first reply fills it.
        adapter = new PublicClassAdapter(R.layout.public_class_item, null);
        rvClass.setLayoutManager(new LinearLayoutManager(this));
        rvClass.setAdapter(adapter);
        adapter.setOnItemClickListener(new PublicClassItemClickListener(this));
        adapter.setOnLoadMoreListener(new PublicClassLoadMoreListener(this), rvClass);
        pullDownRefreshLayout.setPtrHandler(new PublicClassRefreshHandler(this));
        loadClasses();
    }

    /** 公开课（试听课）第 page 页 */
    void loadClasses() {
        OkGo.b("https://api.courseapp.example/mv1/class-room/audition")
                .a(PublicClassActivity.class.getSimpleName())
                .a("page", page, new boolean[0])
                .a("subject_id", subjectId, new boolean[0])
                .a("type", 1, new boolean[0])
                .a(new PublicClassCallback(this, page));
    }

    /** 第 1 页替换列表，之后的页接在后面；到最后一页时不再加载更多 */
    void showClasses(int page, List<AuditionCourseBean.DataBean.ListBeanX> list, int pageCount) {
        // Stops the pull-down spinner whether this reply came from a refresh or from load-more.
        pullDownRefreshLayout.refreshComplete();
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // For example, with 3 pages a reply for page 3 ends loading, while a reply for page 2 lets
        // the list ask for page 3. Missing pagination counts as 0 pages, so any such reply ends
        // loading.
        if (page >= pageCount) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_Back) {
            finish();
        }
    }
}
