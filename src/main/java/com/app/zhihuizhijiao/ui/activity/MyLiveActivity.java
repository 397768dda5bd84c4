/*
 * Reuses the shared steward page layout for the user's live courses. It sets the title, wires the
 * back view to PlainBackClickListener and requests the list once on start, handing the reply to
 * StewardPageCallback with the page's content view.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;

/**
 * 我的直播：我报名的直播课（GET /mv1/user/my-live），每行一个。
 */
public class MyLiveActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_steward_page;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/user/my-live")
                .a(getClass().getSimpleName())
                .a(new StewardPageCallback(this, findViewById(R.id.tv_Content)));
    }
}
