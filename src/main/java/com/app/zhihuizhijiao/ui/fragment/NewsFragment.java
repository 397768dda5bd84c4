/*
 * Shows the news tab. It reads the current subject from the attached MainActivity, asks
 * NewsTypeRequester for that subject's news categories, and in the onNewTypesLoaded callback
 * builds one NewsTypeFragment per category, using the category names as tab titles. A static
 * instance lets callers reuse one fragment through getInstance until onDestroy releases it.
 * onAttach must run before initView or onHiddenChanged, since both read mainActivity. subjectId
 * records which subject the current pages belong to, so a subject changed while the tab was hidden
 * triggers a reload when the tab is shown again.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api.NewsTypeRequester;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.base.MainActivity;
import com.app.zhihuizhijiao.bean.NewTypeBean;
import com.app.zhihuizhijiao.update.adapter.CourseHandoutAdapter;
import com.app.zhihuizhijiao.listener.NewTypeListener;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯 tab：当前科目的资讯分类做成标签，每个分类一页 NewsTypeFragment。
 */
public class NewsFragment extends BaseFragment implements NewTypeListener {
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_News)
    ViewPager vpNews;

    /**
     * MainActivity 通过 getInstance 取同一个实例来更新科目；随 Activity 销毁后重新创建。
     */
    private static NewsFragment instance;
    MainActivity mainActivity;
    /** 分类页所属的科目 */
    String subjectId;
    final ArrayList<NewsTypeFragment> fragments = new ArrayList<>();

    /**
     * The instance is created lazily, so after onDestroy clears it the next call returns a fresh
     * fragment.
     */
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
        switchSubject(mainActivity.getSubjectId());
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment.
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
        if (!hidden) {
            tvSubjectName.setText(mainActivity.getSubjectName());
            // 隐藏时换了科目：重新加载分类
            if (!mainActivity.getSubjectId().equals(subjectId)) {
                switchSubject(mainActivity.getSubjectId());
            }
        }
        super.onHiddenChanged(hidden);
    }

    public void setSubjectName(String subject) {
        tvSubjectName.setText(subject);
    }

    /**
     * 按科目加载资讯分类
     */
    public void switchSubject(String subjectId) {
        // subjectId is stored before the request so that onNewTypesLoaded passes the same subject
        // to every page it creates.
        this.subjectId = subjectId;
        new NewsTypeRequester().loadNewTypes(this, subjectId, getActivity());
    }

    /**
     * 重新加载当前分类页的精选轮播
     */
    public void loadAdvertise() {
        // The pager's current index selects the page. The isAdded check skips a page that is not
        // attached, since loadChoiceness relies on the presenter and ids that only initView sets.
        if (!fragments.isEmpty() && fragments.get(vpNews.getCurrentItem()).isAdded()) {
            fragments.get(vpNews.getCurrentItem()).loadChoiceness();
        }
    }

    @Override
    public void onNewTypesLoaded(List<NewTypeBean.DataBean> types) {
        // fragments is cleared and refilled in category order, so index i of fragments, titles and
        // the pager all mean the same category; for example, types [A, B] give titles {A, B} on
        // pages 0 and 1.
        fragments.clear();
        String[] titles = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            titles[i] = types.get(i).getName();
            fragments.add(NewsTypeFragment.newInstance(types.get(i).getId(), subjectId));
        }
        // 子 FragmentManager，重新加载时换成新的分类页
        vpNews.setAdapter(new CourseHandoutAdapter(getChildFragmentManager(), new ArrayList<>(fragments), titles));
        tabLayout.setViewPager(vpNews, titles);
    }
}
