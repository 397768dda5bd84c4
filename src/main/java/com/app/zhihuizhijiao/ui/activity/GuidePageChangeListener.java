/*
 * Asks the GuideFragments of LaunchActivity's guide pager to show their images while the pager
 * scrolls.
 */
package com.app.zhihuizhijiao.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.app.zhihuizhijiao.ui.fragment.GuideFragment;

/**
 * 滑动时给当前页和将要滑入的一页设置引导图（第一次布局时也会调用）。
 */
class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final LaunchActivity activity;

    GuidePageChangeListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Covers the current page and the next one, bounded by the list: at position 2 of three
        // fragments only index 2 is handled.
        for (int i = position; i <= position + 1 && i < activity.guideFragments.size(); i++) {
            GuideFragment fragment = activity.guideFragments.get(i);
            // Fragments without a view yet are skipped.
            if (fragment.getView() != null) {
                fragment.showGuideImage(i);
            }
        }
    }
}
