/*
 * Base for simple text pages: it sets the title from the activity's label and wires the back
 * button. Subclasses call super.initView before filling tv_Content.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;

/**
 * 简单页面：标题栏（返回、清单里的页面名称）和一段文字。
 */
public class PlainActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.plain_screen;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
    }
}
