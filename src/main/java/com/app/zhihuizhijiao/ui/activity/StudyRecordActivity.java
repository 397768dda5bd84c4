/*
 * Lists the user's learning records. initView creates a MinePresenterImpl bound to this activity
 * and asks it for page 1. The presenter answers through the MineView methods; only
 * onLearningRecords does anything, replacing the adapter's data. onDestroy releases the presenter
 * before the activity is torn down.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.LearningRecordBean;
import com.app.zhihuizhijiao.bean.LearningTotalBean;
import com.app.zhihuizhijiao.bean.UserBean;
import com.app.zhihuizhijiao.contract.MineView;
import com.app.zhihuizhijiao.presenter.MinePresenter;
import com.app.zhihuizhijiao.presenter.MinePresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.StudyRecordAdapter;

import java.util.List;

/**
 * 学习记录：学过的课程、学习时长和最近学习时间（“我的”页的学习记录）。
 */
public class StudyRecordActivity extends BaseActivity implements MineView {

    StudyRecordAdapter adapter;
    MinePresenter presenter;

    /**
     * Builds a plain intent for this screen with no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, StudyRecordActivity.class);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_study_record;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        RecyclerView rvRecord = findViewById(R.id.rv_Record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StudyRecordAdapter();
        rvRecord.setAdapter(adapter);
        presenter = new MinePresenterImpl(this);
        // Only page 1 is requested on this screen.
        presenter.getLearningRecords(1, this);
    }

    @Override
    public void onLearningRecords(List<LearningRecordBean.DataBean.ListBean> data) {
        // setNewData replaces the rows rather than adding to them, so a later reply would
        // overwrite earlier ones.
        adapter.setNewData(data);
    }

    @Override
    public void showUserInfo(UserBean userBean) {
    }

    @Override
    public void showSignInState(int state) {
    }

    @Override
    public void onLearningTotal(LearningTotalBean.DataBean data) {
    }

    @Override
    public void onSignInSuccess(int number) {
    }

    @Override
    protected void onDestroy() {
        // presenter is set in initView, so this relies on initView having run.
        presenter.onDestroy();
        super.onDestroy();
    }
}
