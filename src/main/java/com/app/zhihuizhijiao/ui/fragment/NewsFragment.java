package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.base.MainActivity;

/**
 * 资讯 tab：显示当前科目；资讯列表（NewsTypeFragment）由资讯的任务补全。
 */
public class NewsFragment extends BaseFragment {
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;

    /**
     * MainActivity 通过 getInstance 取同一个实例来更新科目。
     */
    private static NewsFragment instance;
    MainActivity mainActivity;

    public static NewsFragment getInstance() {
        if (instance == null) {
            instance = new NewsFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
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
     * 资讯列表按科目加载，由资讯的任务补全。
     */
    public void switchSubject(String subjectId) {
    }

    /**
     * 资讯页的广告，首版代码没有写出它的请求，由资讯的任务补全。
     */
    public void loadAdvertise() {
    }
}
