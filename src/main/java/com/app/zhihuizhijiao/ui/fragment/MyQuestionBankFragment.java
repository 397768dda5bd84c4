/*
 * Question bank tab. It shows the host MainActivity's current subject and the user's question
 * banks for that subject. Tapping a bank opens its details, and onViewClicked opens the practice
 * screens. getInstance hands out one shared instance. switchSubject records the subject, clears
 * the list and asks for that subject's banks, and MyQuestionBankCallback applies a reply only if
 * loadedSubjectId is still that subject. When the tab is shown again with a different subject, it
 * reloads.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.bean.MyQuestionBankBean;
import com.app.zhihuizhijiao.ui.activity.QuestionBankDetailsActivity;
import com.app.zhihuizhijiao.ui.activity.SecretPapersActivity;
import com.app.zhihuizhijiao.ui.adapter.MyQuestionBankAdapter;
import com.app.zhihuizhijiao.update.ui.MySimPaperActivity;
import com.app.zhihuizhijiao.update.ui.NewQuestionListActivity;

/**
 * 题库 tab：当前科目的练习入口和用户的题库列表。
 */
public class MyQuestionBankFragment extends BaseFragment {
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.rv_Question_Bank)
    RecyclerView rvQuestionBank;

    /**
     * MainActivity 通过 getInstance 取同一个实例来更新科目；随 Activity 销毁后重新创建。
     */
    private static MyQuestionBankFragment instance;
    /**
     * Set in onAttach. The host context must be a MainActivity, or the cast throws.
     */
    MainActivity mainActivity;
    MyQuestionBankAdapter adapter;
    /** 题库列表是按这个科目加载的 */
    String loadedSubjectId;

    public static MyQuestionBankFragment getInstance() {
        if (instance == null) {
            instance = new MyQuestionBankFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_bank;
    }

    @Override
    protected void initView() {
        // onAttach runs before the view is created, so mainActivity is already set here.
        tvSubjectName.setText(mainActivity.getSubjectName());
        adapter = new MyQuestionBankAdapter(R.layout.my_question_bank_item, null);
        rvQuestionBank.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvQuestionBank);
        rvQuestionBank.setAdapter(adapter);
        // position indexes adapter.getData(). The bank's paid status is passed on as buy_status.
        adapter.setOnItemClickListener((a, view, position) -> {
            MyQuestionBankBean.DataBean.ListBean bank = adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), QuestionBankDetailsActivity.class);
            intent.putExtra("classroom_id", bank.getClassroom_id());
            intent.putExtra("title", bank.getClassroom_name());
            intent.putExtra("buy_status", bank.getPaid_status());
            startActivity(intent);
        });
        // The first load uses the activity's current subject.
        switchSubject(mainActivity.getSubjectId());
    }

    @Override
    public void onAttach(Context context) {
        // Hosting this fragment in anything other than MainActivity throws ClassCastException
        // here.
        mainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 随 Activity 一起销毁时放开共享实例，不再留住旧的 Activity
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The subject name is refreshed every time the tab is shown, but the list is reloaded only
        // when the subject has changed.
        if (!hidden) {
            tvSubjectName.setText(mainActivity.getSubjectName());
            // 隐藏时换了科目，显示时重新加载
            if (loadedSubjectId == null || !loadedSubjectId.equals(mainActivity.getSubjectId())) {
                switchSubject(mainActivity.getSubjectId());
            }
        }
        super.onHiddenChanged(hidden);
    }

    public void setSubjectName(String subject) {
        // Only updates the label. The list changes through switchSubject, or when the tab is shown
        // again with a different subject.
        tvSubjectName.setText(subject);
    }

    /**
     * 按科目加载我的题库
     */
    public void switchSubject(String subjectId) {
        // Recorded before the request, so replies for any earlier subject fail the callback's
        // check.
        loadedSubjectId = subjectId;
        // Removes the old subject's rows at once, and the empty view shows until the reply
        // arrives.
        adapter.setNewData(null);
        // Needs the fragment to be attached, because getActivity supplies both the tag and the
        // callback's context.
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/user/question-bank")
                .a(getActivity().getClass().getSimpleName())
                .a("subject_id", subjectId, new boolean[0])
                .a(new MyQuestionBankCallback(this, getActivity(), subjectId));
    }

    /**
     * 练习入口
     */
    public void onViewClicked(View view) {
        Intent intent;
        // tv_My_Sim_Paper and tv_Secret_Papers open their own screens. Any other clicked view
        // opens the question list with its tag as topic_id.
        switch (view.getId()) {
            case R.id.tv_My_Sim_Paper:
                intent = new Intent(getActivity(), MySimPaperActivity.class);
                break;
            case R.id.tv_Secret_Papers:
                intent = new Intent(getActivity(), SecretPapersActivity.class);
                break;
            default:
                intent = new Intent(getActivity(), NewQuestionListActivity.class);
                // String.valueOf turns a missing tag into the text "null".
                intent.putExtra("topic_id", String.valueOf(view.getTag()));
                break;
        }
        // Every branch passes the current subject id.
        intent.putExtra("subject_id", mainActivity.getSubjectId());
        startActivity(intent);
    }
}
