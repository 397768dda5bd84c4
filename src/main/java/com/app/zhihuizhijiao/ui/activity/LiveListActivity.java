/*
 * Hosts one LiveFragment in fl_Live and passes the subject_id extra to it as a fragment argument;
 * a missing extra arrives as null.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.os.Bundle;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.ui.fragment.LiveFragment;

/**
 * 直播列表（首页“更多”直播和直播课打开，带 subject_id）：放一个 LiveFragment。
 */
public class LiveListActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_live_list;
    }

    @Override
    public void initView() {
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putString("subject_id", getIntent().getStringExtra("subject_id"));
        // The arguments are set before the fragment is added, as Fragment.setArguments requires.
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_Live, fragment).commit();
    }
}
