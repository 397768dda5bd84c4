/*
 * Supplies a ViewPager with a fixed list of fragments and parallel tab titles. Page i shows
 * fragments.get(i) under titles[i], so titles needs at least as many entries as fragments.
 */
package com.app.zhihuizhijiao.update.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CourseHandoutAdapter extends FragmentStatePagerAdapter {

    /**
     * The constructor replaces this initial list with the caller's list, and the adapter reads
     * that list directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public CourseHandoutAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /* 每次 notifyDataSetChanged 时重新创建全部页面 */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // If there are fewer titles than fragments, this throws ArrayIndexOutOfBoundsException for
        // the pages that have no title.
        return titles[position];
    }
}
