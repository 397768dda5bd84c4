/*
 * Shows a question screen whose tabs are the child subjects of the subject named by the
 * "subject_id" extra. initView reads the subject and topic ids, starts loadSubjects, then titles
 * the page from topicId. NewQuestionListCallback appends the children of the matching subject to
 * subjectBeans and then calls showTabs. showTabs builds one NewQuestionDetailsFragment per named
 * child and hands the names and fragments to the SlidingTabLayout. If the request fails, the
 * callback only hides the progress bar.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.update.fragment.NewQuestionDetailsFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewQuestionListActivity extends BaseActivity {
    @BindView(R.id.simVip)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.pb_question)
    ProgressBar progressBar;
    @BindView(R.id.tv_title)
    TextView title;

    private String topicId;
    private ArrayList<Fragment> mFragments;
    private List<String> tabNames = new ArrayList<>();
    /**
     * Both fields are package-private because NewQuestionListCallback reads subjectId and appends
     * to subjectBeans.
     */
    String subjectId;
    List<SubjectBean.DataBean.ListBeanX.ListBean> subjectBeans = new ArrayList<>();

    private static final String TOPIC_ID_KEY = "topic_id";
    private String tabTitle;

    @Override
    public void initView() {
        subjectId = getIntent().getStringExtra("subject_id");
        topicId = getIntent().getStringExtra(TOPIC_ID_KEY);
        loadSubjects();
        // topicId must not be null, because a switch on a null String throws NullPointerException.
        // Any id other than 2, 3, 4, 5 or 7 leaves tabTitle null.
        switch (topicId) {
            case "2":
                tabTitle = "密卷试题";
                break;
            case "3":
                tabTitle = "每日一练";
                break;
            case "4":
                tabTitle = "章节练习";
                break;
            case "5":
                tabTitle = "往年真题";
                break;
            case "7":
                tabTitle = "模拟试题";
                break;
            default:
                break;
        }
        title.setText(tabTitle);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_question_list;
    }

    private void loadSubjects() {
        com.lzy.okgo.b_2.b("https://api.courses.example/mv1/subject")
                .a(NewQuestionListActivity.class.getSimpleName())
                .a(new NewQuestionListCallback(this, this));
    }


    /**
     * Called by NewQuestionListCallback once parsing is done, even when no subject matched, in
     * which case no tabs are built.
     */
    public void showTabs() {
        tabLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        mFragments = new ArrayList<>();
        // Beans with a null name are left out of both lists, so tabNames and mFragments stay
        // index-aligned. For example, children {id 12, "A"} and {id 13, null} give one tab "A"
        // whose fragment gets topicId and "12".
        for (SubjectBean.DataBean.ListBeanX.ListBean bean : subjectBeans) {
            if (bean.getName() != null) {
                tabNames.add(bean.getName());
                mFragments.add(NewQuestionDetailsFragment.newInstance(topicId,String.valueOf(bean.getId())));
            }
        }
        tabLayout.setViewPager(viewPager, tabNames.toArray(new String[tabNames.size()]),
                this, mFragments);
    }
}
