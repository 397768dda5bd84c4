/*
 * Shows the user's saved items as two swipeable pages behind a sliding tab strip linked to the
 * pager. The tab strip, the pager and the back image are wired up by
 * MyCollectionActivity_ViewBinding.
 */
package com.app.zhihuizhijiao.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.ui.fragment.CollectLiveFragment;
import com.app.zhihuizhijiao.ui.fragment.CollectQuestionFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的收藏：试题和直播两个 tab。
 */
public class MyCollectionActivity extends BaseActivity {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        // Page order must match the title array on the next line: index 0 is the question page and
        // index 1 the live page.
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(new CollectQuestionFragment(), new CollectLiveFragment()));
        tabLayout.setViewPager(viewPager, new String[]{"试题", "直播"}, this, fragments);
    }

    /**
     * 返回
     */
    public void onViewClicked() {
        finish();
    }
}
