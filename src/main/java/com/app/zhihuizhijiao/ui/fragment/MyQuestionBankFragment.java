package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.base.MainActivity;

/**
 * 题库 tab：显示当前科目；题库的内容由题库的任务补全。
 */
public class MyQuestionBankFragment extends BaseFragment {
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;

    /**
     * MainActivity 通过 getInstance 取同一个实例来更新科目。
     */
    private static MyQuestionBankFragment instance;
    MainActivity mainActivity;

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
        tvSubjectName.setText(mainActivity.getSubjectName());
    }

    @Override
    public void onAttach(Context context) {
        mainActivity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            tvSubjectName.setText(mainActivity.getSubjectName());
        }
        super.onHiddenChanged(hidden);
    }

    public void setSubjectName(String subject) {
        tvSubjectName.setText(subject);
    }

    /**
     * 题库内容按科目加载，由题库的任务补全。
     */
    public void switchSubject(String subjectId) {
    }
}
