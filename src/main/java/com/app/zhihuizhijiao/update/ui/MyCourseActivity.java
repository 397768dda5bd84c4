/*
 * Shows the user's course classes for the subject_id in the intent, loading them through
 * CoursePresenter. The presenter reports back through showCourse or showError. Both callbacks
 * reuse one empty panel, ll_empty, and swap its tip and buttons. With no courses, tv_Button opens
 * CourseCenterActivity for the same subject; after a failure, tv_Anew repeats the load. Clicks on
 * item buttons go to MyCourseItemChildClickListener.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.data.contract.CourseContract;
import com.app.zhihuizhijiao.data.presenter.CoursePresenter;
import com.app.zhihuizhijiao.ui.activity.CourseCenterActivity;
import com.app.zhihuizhijiao.update.adapter.MyCourseListAdapter;
import com.app.zhihuizhijiao.update.entity.ClassListEntity;
import com.app.zhihuizhijiao.update.entity.CourseEntity;

import butterknife.BindView;

/**
 * 我的课程（带 subject_id）：已购班级和学习进度；开始/继续学习进播放页，失效的可申请重学。
 */
public class MyCourseActivity extends BaseActivity implements CourseContract.CourseViewContract {

    @BindView(R.id.rv_Course)
    RecyclerView rvCourse;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_Tip)
    TextView tvTip;

    /**
     * Taken from the intent as is, possibly null, and passed unchanged to both the presenter and
     * CourseCenterActivity.
     */
    String subjectId;
    CoursePresenter presenter;
    MyCourseListAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_course;
    }

    @Override
    public void initView() {
        subjectId = getIntent().getStringExtra("subject_id");
        adapter = new MyCourseListAdapter();
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new MyCourseItemChildClickListener(this));
        presenter = new CoursePresenter(this);
        loadCourseList();
    }

    final void loadCourseList() {
        // Sends the same fixed arguments "1" and "100" on every call, so a reload repeats the
        // first request exactly.
        presenter.loadCourseList(subjectId, "1", "100", this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Button:
                Intent intent = new Intent(this, CourseCenterActivity.class);
                intent.putExtra("subject_id", subjectId);
                startActivity(intent);
                break;
            case R.id.tv_Anew:
                loadCourseList();
                break;
        }
    }

    @Override
    public void showCourse(CourseEntity courseEntity) {
        // Counts as empty when data is null, its list is null or the list has no items. In each of
        // these cases the adapter gets null and the panel shows.
        boolean empty = courseEntity.getData() == null || courseEntity.getData().getList() == null
                || courseEntity.getData().getList().isEmpty();
        adapter.setNewData(empty ? null : courseEntity.getData().getList());
        // The tip and buttons are set even when the list has items; the panel is simply hidden in
        // that case.
        tvTip.setText("还没有课程哦~");
        findViewById(R.id.tv_Button).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_Anew).setVisibility(View.GONE);
        llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showClassList(ClassListEntity classListEntity) {
    }

    @Override
    public void showError(String error) {
        // Reuses the empty panel with the reload button instead of the course-center button; rows
        // already in the adapter are not cleared.
        tvTip.setText("加载失败");
        findViewById(R.id.tv_Button).setVisibility(View.GONE);
        findViewById(R.id.tv_Anew).setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.VISIBLE);
    }
}
