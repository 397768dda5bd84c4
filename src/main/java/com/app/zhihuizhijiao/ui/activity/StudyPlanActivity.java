/*
 * Reuses the new-question-list layout for the study plan. It sets the title, hides the progress
 * bar, shows the tab bar, and attaches three fragments to the view pager with three tab labels.
 * Back finishes the activity.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.ui.fragment.MyConcernPlanFragment;
import com.app.zhihuizhijiao.ui.fragment.MyCoursesPlanFragment;
import com.app.zhihuizhijiao.ui.fragment.MyInformationPlanFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 学习计划：我的计划、新建计划（subject_id 的题库）和我的课程三个 tab。
 */
public class StudyPlanActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_question_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("学习计划");
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.pb_question).setVisibility(android.view.View.GONE);
        findViewById(R.id.tablayout).setVisibility(android.view.View.VISIBLE);
        // This order must match the labels below. The first fragment comes from getInstance; the
        // other two are created directly.
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(MyConcernPlanFragment.getInstance(), new MyInformationPlanFragment(), new MyCoursesPlanFragment()));
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(findViewById(R.id.simVip),
                new String[]{"我的计划", "新建计划", "我的课程"}, this, fragments);
    }
}
