/*
 * Serves LaunchActivity's guideFragments list to the guide ViewPager by index, so the page count
 * is the list's size.
 */
package com.app.zhihuizhijiao.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 引导页的三个 GuideFragment。
 */
class GuidePagerAdapter extends FragmentPagerAdapter {

    final LaunchActivity activity;

    GuidePagerAdapter(LaunchActivity activity) {
        // With this behaviour only the current page's fragment is resumed; the others stay
        // started.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.guideFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.guideFragments.size();
    }
}
