/*
 * Builds the simulated-paper screen. initView requests the subject list and hands the reply to
 * MySimPaperCallback. setupTabs turns the subjects list into one tab per subject, each with a
 * SimPaperFragment for that subject's id, and shows the tab bar in place of the progress bar.
 */
package com.app.zhihuizhijiao.update.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.update.fragment.SimPaperFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟试卷：当前科目的每个子科目一个 tab，列出有模拟试卷的班级。
 */
public class MySimPaperActivity extends BaseActivity {
    String subjectId;
    /**
     * setupTabs builds its tabs from this list, so it must be filled before setupTabs runs.
     */
    List<SubjectBean.DataBean.ListBeanX.ListBean> subjects = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_question_list;
    }

    @Override
    public void initView() {
        subjectId = getIntent().getStringExtra("subject_id");
        ((TextView) findViewById(R.id.tv_title)).setText("模拟试卷");
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        // The reply goes to MySimPaperCallback, which is given this activity.
        com.lzy.okgo.b_2.b("https://api.courses.example/mv1/subject")
                .a(MySimPaperActivity.class.getSimpleName())
                .a(new MySimPaperCallback(this, this));
    }

    /**
     * An empty subjects list hides the progress bar and shows a tab bar with no tabs. Tab titles
     * and fragments are added in the same order, so the tab at index i shows the fragment for
     * subjects.get(i).
     */
    void setupTabs() {
        findViewById(R.id.pb_question).setVisibility(android.view.View.GONE);
        findViewById(R.id.tablayout).setVisibility(android.view.View.VISIBLE);
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (SubjectBean.DataBean.ListBeanX.ListBean subject : subjects) {
            names.add(subject.getName());
            fragments.add(SimPaperFragment.newInstance(String.valueOf(subject.getId())));
        }
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager((ViewPager) findViewById(R.id.simVip),
                names.toArray(new String[0]), this, fragments);
    }
}
