/*
 * Offline cache screen with two tabs, downloaded and downloading, shown in a ViewPager driven by a
 * SlidingTabLayout. The "by_course" extra decides which pair of fragments fills the tabs: the
 * Polyv fragments grouped by course, or the per-lesson list fragments. The edit button flips one
 * shared editMode flag and pushes the new value to whichever fragment is visible at that moment.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.ui.fragment.OffLineVideoListDownloadFragment;
import com.app.zhihuizhijiao.ui.fragment.OffLineVideoListDownloadingFragment;
import com.app.zhihuizhijiao.update.fragment.PolyvDownloadFragment;
import com.app.zhihuizhijiao.update.fragment.PolyvDownloadingFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 离线缓存：已下载、下载中两个列表，按课时列出，by_course 时按课程列出；“编辑”切换当前列表的编辑状态。
 */
public class OffLineVideoListActivity extends BaseActivity {
    /**
     * The title at index i labels fragments.get(i), so the two lists must keep the same order and
     * length.
     */
    private static final String[] TITLES = {"已下载", "下载中"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * One flag for the whole screen. Example: turn edit on in tab 0 (true), swipe to tab 1 and tap
     * again; the flag becomes false, tab 1 receives false, and tab 0 stays in edit mode.
     */
    private boolean editMode;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_off_line_video_list;
    }

    @Override
    public void initView() {
        if (getIntent().getBooleanExtra("by_course", false)) {
            PolyvDownloadFragment byCourse = new PolyvDownloadFragment();
            Bundle args = new Bundle();
            // The course-grouped downloaded tab uses the same fragment class with isFinished=true;
            // the downloading tab gets no arguments.
            args.putBoolean("isFinished", true);
            byCourse.setArguments(args);
            fragments.add(byCourse);
            fragments.add(new PolyvDownloadingFragment());
        } else {
            fragments.add(OffLineVideoListDownloadFragment.getInstance());
            fragments.add(OffLineVideoListDownloadingFragment.getInstance());
        }
        viewPager = findViewById(R.id.vp_offline);
        // The limit equals the tab count (2), so swiping between the two tabs keeps both pages
        // attached instead of recreating them.
        viewPager.setOffscreenPageLimit(TITLES.length);
        ((SlidingTabLayout) findViewById(R.id.stl_offline)).setViewPager(viewPager, TITLES, this, fragments);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        TextView tvEdit = findViewById(R.id.tv_Edit);
        tvEdit.setOnClickListener(v -> {
            editMode = !editMode;
            tvEdit.setText(editMode ? "完成" : "编辑");
            // getCurrentItem indexes fragments directly because the tab layout's adapter was built
            // from this same list.
            Fragment current = fragments.get(viewPager.getCurrentItem());
            // The four checks cover both branches of initView. The final else casts without a
            // check and relies on PolyvDownloadingFragment being the only remaining type.
            if (current instanceof OffLineVideoListDownloadFragment) {
                ((OffLineVideoListDownloadFragment) current).setEditMode(editMode);
            } else if (current instanceof OffLineVideoListDownloadingFragment) {
                ((OffLineVideoListDownloadingFragment) current).setEditMode(editMode);
            } else if (current instanceof PolyvDownloadFragment) {
                ((PolyvDownloadFragment) current).setEditMode(editMode);
            } else {
                ((PolyvDownloadingFragment) current).setEditMode(editMode);
            }
        });
    }
}
